package app.drama

import cn.prirorel.netslsj.page.drama.DramaFragment

/**
 * Posted by DramaFragment once the drama is loaded. Kind 0: the current part continues from
 * [value], the watch progress passed in target_part_watch_progress (as DeferredAction kind 0 does).
 */
class DramaFragmentRunnable(
    private val fragment: DramaFragment,
    private val kind: Int,
    private val value: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (value > 0) {
                fragment.getCurrentPartFragment()?.videoPlayFragment?.viewModel?.actionSeekTo(value)
            }
        }
    }
}
