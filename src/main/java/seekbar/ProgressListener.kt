package seekbar

import android.widget.SeekBar

/** Told when a seek bar's progress changes. */
fun interface ProgressListener {
    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
}
