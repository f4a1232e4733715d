package app.ui

import unlock.CoinType
import app.ui.state.DramaUnlockSuccess
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun unlockDramaPart(
    viewModel: DramaPartDetailViewModel,
    coinType: CoinType,
    chapterId: Int
) {
    // The flag and loading dialog are cleared on both success and failure below.
    viewModel.unlockingDramaPart = true
    viewModel.showPageLoadingDialog()
    // Only CoinType.PART sends a request. Any other coin type returns at once.
    val unlockResult = when (coinType) {
        CoinType.PART -> viewModel.requestApi { fetchDramaPartDetail(viewModel, chapterId) }
        else -> return
    }
    if (unlockResult.isSuccess) {
        viewModel.hidePageLoadingDialog()
        // Listeners receive the chapter id and coin type only after success.
        LiveEventBus.get("DRAMA_UNLOCK_SUCCESS", DramaUnlockSuccess::class.java)
            .post(DramaUnlockSuccess(chapterId, coinType))
        viewModel.unlockingDramaPart = false
    }
    if (unlockResult.isFailure) {
        viewModel.hidePageLoadingDialog()
        viewModel.unlockingDramaPart = false
    }
}
