/*
 * Names an event and receives it with an integer code and an untyped payload.
 */
package events

interface EventHost {
    val eventName: String

    fun onEvent(code: Int, payload: Any?)
}
