/*
 * Gathers what the mine page shows: login and profile fields, VIP and coin details, and the unread
 * count as text. It also holds the history and collection rows, each with its own load state,
 * which list is selected, and optional copy-ID and VIP click callbacks.
 */
package app.ui.state

data class MinePageUIState(
    @JvmField val isRealLogin: Boolean,
    @JvmField val userName: String,
    @JvmField val userId: String,
    @JvmField val userHeadUrl: String,
    @JvmField val isVip: Boolean,
    @JvmField val vipOverdueDate: String,
    @JvmField val loginTypeRes: Int,
    @JvmField val userBlackLevel: Int,
    @JvmField val goldCoinNum: Int,
    @JvmField val unReadMsgNum: String,
    @JvmField val historyList: List<MineDramaItemUIState>,
    @JvmField val collectList: List<MineDramaItemUIState>,
    @JvmField val historyLoadUiState: PageLoadUIState,
    @JvmField val collectLoadUiState: PageLoadUIState,

    @JvmField val selectIsCollect: Boolean,
    @JvmField val onCopyId: (() -> Unit)?,
    @JvmField val onVipClick: (() -> Unit)?
)
