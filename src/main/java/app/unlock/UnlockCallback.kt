package app.unlock

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

/**
 * Ends an unlock process on the drama page, so the next resume may start another one.
 */
class UnlockCallback(val kind: Int, val fragment: DramaPartDetailFragment) : Runnable {
    override fun run() {
        fragment.partDetailViewModel.unlockProcessDone()
    }
}
