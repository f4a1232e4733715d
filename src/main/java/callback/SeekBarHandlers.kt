package callback

/** A binding told that the user let go of its seek bar. */
interface SeekBarStateHandler {
    fun onStopTrackingTouch()
}

/** A binding told that the user started dragging its seek bar. */
interface SeekBarTouchHandler {
    fun onStartTrackingTouch()
}

/** A binding told the progress its seek bar was dragged to. */
interface SeekBarProgressHandler {
    fun onProgressChanged(progress: Int)
}
