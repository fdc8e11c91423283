/*
 * An empty class with no members or state.
 */
package appset

class AppSetOptions
