package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.delay

/**
 * Body of DramaViewModel.startClearInfoAction: after a few seconds of playing the page hides its
 * info ("clear" mode).
 */
suspend fun DramaViewModel.ClearDramaLoadingCoroutine() {
    delay(5000)
    doClearInfoNow()
}
