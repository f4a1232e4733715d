/*
 * Collects the view model's configComplete flow until the calling coroutine ends, and calls
 * initApp on each emission only once consent is stored.
 */
package app.home.coroutines

import app.preload.KvStore
import cn.prirorel.netslsj.page.home.SplashFragment

suspend fun observeConfig(fragment: SplashFragment) {
   val viewModel = fragment.viewModel
    viewModel.configComplete.collect {
        if (KvStore.get(false, "agree_privacy_service") as Boolean) {
            fragment.initApp()
        }
    }
}
