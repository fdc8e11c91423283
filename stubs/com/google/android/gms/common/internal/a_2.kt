// Stand-in for the Play services client base class: q() returns the service it was connected to.
package com.google.android.gms.common.internal

open class a_2(private val service: Any) {
    fun q(): Any = service
}
