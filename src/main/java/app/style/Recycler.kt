/*
 * Declares one method that recycles a bitmap passed as an untyped value.
 */
package app.style

interface Recycler {
    fun recycleBitmap(bitmap: Any?)
}
