package listener

import android.widget.SeekBar
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBinding
import seekbar.ProgressListener
import touch.TouchListener

/**
 * A seek bar callback of FragmentDramaPartDetailBinding (source [sourceId]): over a
 * SeekBarTouchListener it passes on progress changes (a user's also to the binding's view model),
 * over a ProgressChangeListener the start of a drag.
 */
class SeekBarListenerAdapter private constructor(
    private val touch: SeekBarTouchListener?,
    private val change: ProgressChangeListener?,
    val sourceId: Int,
) : TouchListener, ProgressListener {

    constructor(listener: SeekBarTouchListener, sourceId: Int) : this(listener, null, sourceId)

    constructor(listener: ProgressChangeListener, sourceId: Int) : this(null, listener, sourceId)

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        change?.onProgressStartTracking()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        touch?.setProgress(progress)
        // A user's move is the position the release seeks to (ClickAction.SEEK_TO).
        if (fromUser) (touch as? FragmentDramaPartDetailBinding)?.viewModel?.run { updateProgress(progress, progressUIState.value.duration) }
    }
}
