package listener

import android.widget.SeekBar
import app.flow.StopTrackingListener

/** A seek bar's end-of-drag, handed to [handler] (source [sourceId]). */
class StopTrackingTouchCallback(private val handler: StopTrackingTouchListener, val sourceId: Int) : StopTrackingListener {
    override fun onStopTrackingTouch(seekBar: SeekBar?) = handler.onStopTrackingTouch()
}
