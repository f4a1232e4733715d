package callback

import android.widget.SeekBar
import app.flow.StopTrackingListener
import listener.SeekBarStateListener

/** The end of a seek bar drag, handed to [listener] (source [sourceId]). */
class ClickAdapter(private val listener: SeekBarStateListener, val sourceId: Int) : StopTrackingListener {
    override fun onStopTrackingTouch(seekBar: SeekBar?) = listener.onProgressStopTracking()
}
