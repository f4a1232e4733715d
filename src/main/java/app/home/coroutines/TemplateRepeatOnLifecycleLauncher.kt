package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class TemplateRepeatOnLifecycleLauncher(private val fragment: TemplateHomeFragment) {
    suspend operator fun invoke() {
        // Collection starts each time the fragment reaches RESUMED and is cancelled when it drops
        // below; this call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TemplateFirstViewCollector(fragment).invoke()
        }
    }
}
