package listener

/** A binding told that the user started dragging its seek bar. */
interface ProgressChangeListener {
    fun onProgressStartTracking()
}
