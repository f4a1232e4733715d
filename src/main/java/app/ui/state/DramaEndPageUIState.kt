package app.ui.state

/**
 * 剧集终局信息
 */
data class DramaEndPageUIState(
    val updateFinished: Boolean,
    val remainTimeSecond: Int, // second
    val pageLoadUIState: PageLoadUIState,
    val recommendDramas: List<DramaEndRecItemUIState>
)
