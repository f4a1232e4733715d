package touch

import android.widget.SeekBar

/** Told when the user starts dragging a seek bar. */
fun interface TouchListener {
    fun onStartTrackingTouch(seekBar: SeekBar?)
}
