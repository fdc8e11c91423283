/*
 * Reads one string from the incoming parcel on the first transaction code, stores it in the
 * completion source, and reports the call handled.
 */
package appset

import android.os.Binder
import android.os.Parcel
import tasks.CompletionSource

// Called back by the app set service with the id, which completes the source.
class AppSetCallback(private val completion: CompletionSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Any other code gets Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        completion.result = data.readString()
        return true
    }
}
