package app.ui.state

import app.drama.ActionDispatcher
import app.support.ThunkDispatcher

/**
 *  剧集悬浮信息
 */
data class DramaFloatingUIState(
    @JvmField val imageUrl: String,
    @JvmField val clickJump: ActionDispatcher,
    @JvmField val closeClickAction: ThunkDispatcher
)
