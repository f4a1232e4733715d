/*
 * Waits three seconds, then leaves the splash for home; if cancelled during the delay, it skips
 * navigation.
 */
package app.home.coroutines

import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.home.SplashFragment
import kotlinx.coroutines.delay

suspend fun exitAfterDelay(fragment: SplashFragment) {
    delay(3000)
    fragment.outSelfAndNavigateTo(R.id.homeFragment)
}
