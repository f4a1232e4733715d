package callback

import android.widget.SeekBar
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBinding
import seekbar.ProgressListener
import touch.TouchListener

/**
 * A seek bar callback of FragmentRecommendDramaBinding (source [sourceId]): over a
 * SeekBarTouchListener the start of a drag, over a SeekBarProgressHandler progress changes (a
 * user's also to the binding's view model).
 */
class IndexedSeekBarListener private constructor(
    private val touch: SeekBarTouchHandler?,
    private val progress: SeekBarProgressHandler?,
    val sourceId: Int,
) : TouchListener, ProgressListener {

    constructor(handler: SeekBarTouchHandler, sourceId: Int) : this(handler, null, sourceId)

    constructor(handler: SeekBarProgressHandler, sourceId: Int) : this(null, handler, sourceId)

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        touch?.onStartTrackingTouch()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.progress?.onProgressChanged(progress)
        // A user's move is the position the release seeks to (ClickAction.SEEK_TO).
        if (fromUser) (this.progress as? FragmentRecommendDramaBinding)?.viewModel?.run { updateProgress(progress, progressUIState.value.duration) }
    }
}
