/*
 * Starts the three-second exit timer each time the fragment reaches RESUMED; leaving RESUMED
 * cancels it, so the next resume starts it from zero.
 */
package app.home.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.home.SplashFragment

suspend fun observeLifecycle(fragment: SplashFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        exitAfterDelay(fragment)
    }
}
