/*
 * Fans one seek bar's events out to optional callbacks, skipping any that are null: a progress
 * change goes to both progress listeners, progressChanged before progressChanged2, a touch start
 * only to the touch listener and a touch stop only to the stop listener.
 */
package widget

import android.widget.SeekBar
import app.flow.StopTrackingListener
import seekbar.ProgressListener
import touch.TouchListener

/**
 * One seek-bar listener that hands each event on to the callbacks given (any may be null).
 */
class SeekBarListenerWrapper(
    private val progressChanged2: ProgressListener?,
    private val stopTrackingTouch: StopTrackingListener?,
    private val progressChanged: ProgressListener?,
    private val touchListener: TouchListener?
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The constructor takes progressChanged2 first, yet progressChanged is called first here.
        progressChanged?.onProgressChanged(seekBar, progress, fromUser)
        progressChanged2?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        touchListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        stopTrackingTouch?.onStopTrackingTouch(seekBar)
    }
}
