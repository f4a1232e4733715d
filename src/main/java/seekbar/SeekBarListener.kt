package seekbar

import android.widget.SeekBar
import app.flow.StopTrackingListener
import callback.SeekBarStateHandler
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBindingImpl

/**
 * Seek bar callbacks of FragmentRecommendDramaBinding: over a SeekBarStateHandler the end of a
 * drag; over the binding itself its display bar's progress, which rebinds the time text (0x8).
 */
class SeekBarListener private constructor(
    private val handler: SeekBarStateHandler?,
    private val binding: FragmentRecommendDramaBindingImpl?,
    val sourceId: Int,
) : StopTrackingListener, ProgressListener {

    constructor(handler: SeekBarStateHandler, sourceId: Int) : this(handler, null, sourceId)

    constructor(sourceId: Int, binding: FragmentRecommendDramaBindingImpl) : this(null, binding, sourceId)

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        handler?.onStopTrackingTouch()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val binding = binding ?: return
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 0x8L
        }
        binding.requestRebind()
    }
}
