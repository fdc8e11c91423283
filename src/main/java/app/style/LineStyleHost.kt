/*
 * Behaviour depends on the integer kind fixed at construction: kind 11 and kind 13 pick their own
 * callback and event names, and every other kind falls back to the kind 11 names. The companion
 * lazily creates two shared instances, one with kind 0 and one with kind 11. The class also
 * recycles bitmaps, reads package signatures, parses line style strings and sends a single binder
 * request to the app set service.
 */
package app.style

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.IBinder
import android.os.Parcel
import appset.AppSetCallback
import appset.AppSetClient
import appset.AppSetOptions
import appset.AppSetServiceProxy
import callback.KeyedCallback
import calls.Acceptor
import com.google.android.gms.common.internal.a_2
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import events.EventHost
import lines.LineStyle
import reset.ResetHost
import tasks.CompletionSource
import java.util.Locale

open class LineStyleHost(val kind: Int):Recycler, KeyedCallback, EventHost, ResetHost,Acceptor{

    /**
     * The options argument is ignored, so every instance built this way has kind 4 and reports the
     * fallback names.
     */
    constructor(options: AppSetOptions) : this(4)

    override fun recycleBitmap(bitmap : Any?) {
        (bitmap as Bitmap).recycle()
    }

    /**
     * Throws when the package is not installed, and a null packageName fails at the !! before the
     * lookup.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        return manager.getPackageInfo(
            packageName!!,
            PackageManager.GET_SIGNATURES
        ).signatures
    }

    // Sends a request to the app set service; the reply arrives through a callback bound to the completion source.
    override fun accept(o: Any?, o1: Any?) {
        val client: a_2 = o as AppSetClient
        val completion = o1 as CompletionSource
        val service = client.q() as AppSetServiceProxy
        val callback = AppSetCallback(completion)
        val request = Parcel.obtain()
        request.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // The parcel is written as the interface token, then 1 to mark a present parcelable, then
        // an empty safe-parcel header, then the callback binder.
        request.writeInt(1)
        SafeParcelWriter.finishObjectHeader(request, SafeParcelWriter.beginObjectHeader(request))
        request.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Flags 0 make the call block until the reply arrives, and readException rethrows any
            // error the service reported.
            service.remote.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0)
            reply.readException()
        } finally {
            // The finally block recycles both parcels even when the transaction throws.
            request.recycle()
            reply.recycle()
        }
    }

    /**
     * For example, kind 13 gives onWillDisappear, while kind 0 gives onTabSelectionRejected.
     */
    override val callbackName: String
        get() = when (kind)
        {
            11 -> "onTabSelectionRejected"
            13 -> "onWillDisappear"
            else -> "onTabSelectionRejected"
         }

    override fun onReset() {
    }

    override fun onEvent(code: Int, payload: Any?) {
    }

    override val eventName: String
        get() = when (kind){
            11 -> "topTabSelectionRejected"
            13 -> "topWillDisappear"
            else -> "topTabSelectionRejected"
        }

    companion object {
        @JvmField
        var defaultInstance: LineStyleHost? = null
        @JvmField
        var secondaryInstance: LineStyleHost? = null

        @JvmStatic
        @get:Synchronized
        val instance: LineStyleHost
            get() {
                // The synchronized getter keeps this check and the creation together, so callers
                // share one instance.
                if (defaultInstance == null) {
                    defaultInstance = LineStyleHost(0)
                }
                return defaultInstance as LineStyleHost
            }

        @JvmStatic
        fun getSecondaryInstance(): LineStyleHost {
            if (secondaryInstance == null) {
                secondaryInstance = LineStyleHost(11)
            }
            return secondaryInstance as LineStyleHost
        }

        /**
         * Parse a lineStyle string to a LineStyle value.
         *
         * @param value - the lineStyle string.
         * @return A LineStyle value or null if no valid lineStyle string was provided.
         */
        @JvmStatic
        fun parseLineStyle(value: String): LineStyle? {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "Dotted"
            // gives DOTTED and "double" gives null.
            return when (value.lowercase(Locale.ROOT)) {
                 "dashed"-> LineStyle.DASHED
                 "dotted"-> LineStyle.DOTTED
                 "solid"-> LineStyle.SOLID
                else -> null
            }
        }
    }
}
