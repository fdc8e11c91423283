package app.style

interface Recycler {
    fun recycleBitmap(o: Any?)
}
