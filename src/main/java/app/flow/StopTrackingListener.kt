package app.flow

import android.widget.SeekBar

/** Told when the user lets go of a seek bar. */
fun interface StopTrackingListener {
    fun onStopTrackingTouch(seekBar: SeekBar?)
}
