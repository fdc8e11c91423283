// Plain stand-in for Play services' app set service: calls each request's callback with this
// device's app set id.
package com.google.android.gms.appset.internal

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.util.UUID

object AppSetService : Binder() {
    private val id = UUID.randomUUID().toString()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService")
        data.readInt() // the 1
        data.setDataPosition(SafeParcelReader.validateObjectHeader(data)) // skips the safe-parcel object
        val answer = Parcel.obtain()
        answer.writeString(id)
        data.readStrongBinder().transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY)
        answer.recycle()
        reply?.writeNoException()
        return true
    }
}
