package app.ui.state

/**
 * 剧集终局信息
 */
data class DramaEndPageUIState(
    @JvmField val updateFinished: Boolean,
    @JvmField val remainTimeSecond: Int, // second
    @JvmField val pageLoadUIState: PageLoadUIState,
    @JvmField val recommendDramas: List<DramaEndRecItemUIState>
)
