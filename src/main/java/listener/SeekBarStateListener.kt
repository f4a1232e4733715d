package listener

/** A binding told that the user let go of its seek bar. */
interface SeekBarStateListener {
    fun onProgressStopTracking()
}
