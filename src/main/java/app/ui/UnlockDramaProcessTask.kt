/*
 * Drives unlocking one drama part: it shows a loading dialog, runs UnlockDramaRequestTask through
 * requestBaseResponse, then branches on the result. An immediate unlock is posted on the event bus
 * as DRAMA_UNLOCK_SUCCESS; otherwise the view model's unlockProcessParams is set with the part,
 * price and returned code. Every outcome hides the dialog and clears launchingUnlockProcess.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.ui.state.PartDramaUIState as PartDramaUiState
import app.ui.state.UnlockSuccessEvent
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import unlock.CoinType
import unlock.UnlockProcessParams

open class UnlockDramaProcessTask(
    private val viewModel: DramaPartDetailViewModel,
    private val pageUIState: PartDramaUiState
) {

    open suspend fun run() {
        with(viewModel) {
            showPageLoadingDialog()
            requestBaseResponse(requestTask = {
                UnlockDramaRequestTask(
                    viewModel = this@with,
                    pageUIState = pageUIState
                ).run()
            }).onSuccess { result ->
                when {
                    // An unlocked result, which comes from response code 1000, posts the success
                    // event for this part with CoinType.UNKNOWN.
                    result.unlocked -> {
                        LiveEventBus.get("DRAMA_UNLOCK_SUCCESS", UnlockSuccessEvent::class.java)
                            .post(
                                UnlockSuccessEvent(
                                    partId = pageUIState.partId,
                                    coinType = CoinType.UNKNOWN
                                )
                            )
                    }

                    else -> _unlockProcessParams.value = UnlockProcessParams(
                        dramaId = pageUIState.dramaId,
                        partId = pageUIState.partId,
                        chapterIndex = result.code,
                        coins = pageUIState.price,
                        shouldShowTips = shownGoldCoinUnlockDialog.not()
                    )
                }
                // Repeated in onFailure so every outcome ends with the dialog hidden and the flag
                // cleared.
                hidePageLoadingDialog()
                launchingUnlockProcess = false
            }.onFailure { throwable ->
                throwable.message?.takeIf { it.isNotEmpty() }?.run {
                    // Only a non-null, non-empty failure message is passed on, together with the
                    // app context and a main-looper Handler.
                    com.umeng.commonsdk.a_2.l(AppContext.getContext(), this, Handler(Looper.getMainLooper()))
                }
                hidePageLoadingDialog()
                launchingUnlockProcess = false
            }
        }
    }
}
