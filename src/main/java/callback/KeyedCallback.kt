/*
 * Exposes one read-only name; LineStyleHost derives it from its kind.
 */
package callback

interface KeyedCallback {
    val callbackName: String
}
