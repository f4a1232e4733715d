package callback

import android.widget.SeekBar
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBindingImpl

/** The display bar's progress changed: the binding rebinds its progress text (dirty bit 0x40). */
class ProgressListener(private val binding: FragmentDramaPartDetailBindingImpl) : seekbar.ProgressListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 0x40L
        }
        binding.requestRebind()
    }
}
