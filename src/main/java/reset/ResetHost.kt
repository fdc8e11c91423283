/*
 * Declares a single reset hook with no arguments or result.
 */
package reset

interface ResetHost {
    fun onReset()
}
