package app.ui.state

/**
 * The two callbacks are nullable, so callers must null-check before invoking them.
 */
data class MinePageUIState(
    val isRealLogin: Boolean,
    val userName: String,
    val userID: String,
    val userHeadUrl: String,
    val isVip: Boolean,
    val vipOverdueDate: String,
    val loginTypeRes: Int,
    val userBlackLevel: Int,
    val goldCoinNum: Int,
    val unReadMsgNum: String,
    val historyList: List<MineDramaItemUIState>,
    val collectList: List<MineDramaItemUIState>,
    val historyLoadUIState: LoadUiState,
    val collectLoadUIState: LoadUiState,

    val selectIsCollect: Boolean,
    val copyIdEvent: (() -> Unit)?,
    val gotoChargePage: (() -> Unit)?
)
