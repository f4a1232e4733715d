/*
 * Suspends for the fragment's lifecycle, starting ResumedCollectBlock each time the fragment
 * reaches RESUMED and cancelling that run when it drops below.
 */
package app.drama

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment

class RepeatOnResumedLauncher(private val fragment: DramaPartDetailFragment) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedCollectBlock(fragment))
    }
}
