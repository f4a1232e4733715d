package listener

import android.widget.SeekBar
import touch.TouchListener

/** A seek bar's start-of-drag, handed to [handler] (source [sourceId]). */
class StartTrackingTouchCallback(private val handler: StartTrackingTouchListener, val sourceId: Int) : TouchListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) = handler.onStartTrackingTouch()
}
