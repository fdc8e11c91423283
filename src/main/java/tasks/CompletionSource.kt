/*
 * Holds one volatile string that stays null until a callback stores a result.
 */
package tasks

// Set by the callback of an asynchronous call, read by its caller.
class CompletionSource {
    @Volatile
    var result: String? = null
}
