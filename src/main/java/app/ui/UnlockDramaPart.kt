/*
 * Unlocks one chapter for the PART or GOLD_COIN coin types by requesting its part detail.
 * unlockingDramaPart stays true and the loading dialog stays shown while that request runs. On
 * success it posts an UnlockSuccessEvent carrying the chapter id and coin type on the
 * DRAMA_UNLOCK_SUCCESS channel. Every path clears the flag and hides the dialog.
 */
package app.ui

import unlock.CoinType
import app.ui.state.UnlockSuccessEvent as DramaUnlockSuccess
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun unlockDramaPart(
    viewModel: DramaPartDetailViewModel,
    coinType: CoinType,
    chapterId: Int
) {
    viewModel.unlockingDramaPart = true
    viewModel.showPageLoadingDialog()
    // The gold-coin confirm and auto-unlock (GOLD_COIN) and PART both ask the server to unlock;
    // any other coin type returns at once.
    val unlockResult = when (coinType) {
        CoinType.PART, CoinType.GOLD_COIN -> viewModel.requestApi { fetchDramaPartDetail(viewModel, chapterId) }
        else -> {
            viewModel.hidePageLoadingDialog()
            viewModel.unlockingDramaPart = false
            return
        }
    }
    if (unlockResult.isSuccess) {
        viewModel.hidePageLoadingDialog()
        LiveEventBus.get("DRAMA_UNLOCK_SUCCESS", DramaUnlockSuccess::class.java)
            .post(DramaUnlockSuccess(chapterId, coinType))
        viewModel.unlockingDramaPart = false
    }
    // A Result is either success or failure, so exactly one of these two blocks runs.
    if (unlockResult.isFailure) {
        viewModel.hidePageLoadingDialog()
        viewModel.unlockingDramaPart = false
    }
}
