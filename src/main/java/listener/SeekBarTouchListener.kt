package listener

/** A binding told the progress its seek bar was dragged to. */
interface SeekBarTouchListener {
    fun setProgress(progress: Int)
}
