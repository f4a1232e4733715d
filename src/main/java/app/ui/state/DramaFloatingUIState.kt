package app.ui.state

import app.drama.ActionDispatcher
import app.support.ThunkDispatcher

/**
 *  剧集悬浮信息
 */
data class DramaFloatingUIState(
    val imageUrl: String,
    val clickJump: ActionDispatcher,
    val closeClickAction: ThunkDispatcher
)
