/*
 * Takes two untyped values; the tests pass a client and a completion source.
 */
package calls

interface Acceptor {
    fun accept(o: Any?, o1: Any?)
}
