// Stand-in for the safe-parcel writer: an object is its header, its body's length, its body.
package com.facebook.imagepipeline.nativecode

import android.os.Parcel

object b_2 {
    // Returns where the body starts.
    fun O(parcel: Parcel, header: Int): Int {
        parcel.writeInt(header)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    fun P(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }
}
