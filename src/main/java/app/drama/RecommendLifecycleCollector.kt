/*
 * Runs a fresh RecommendLifecycleBlock each time the fragment reaches RESUMED. The block is
 * cancelled when the fragment falls below that state.
 */
package app.drama

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment

class RecommendLifecycleCollector(private val fragment: RecommendDramaFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            RecommendLifecycleBlock(fragment).invoke()
        }
    }
}
