package app.ui.state

import app.support.EmptyListHolder

/**
 *  对应界面显示的数据模型状态
 */
data class DramaDetailPageUIState(
    @JvmField val loadUIState: PageLoadUIState = PageLoadUIState(),    // loading-ui state
    @JvmField val dramaInfo: DramaPublicInfoUIState = DramaPublicInfoUIState(-1, "", 0, false, false, false, "1", true, 1), // public info state
    @JvmField val partList: List<PartDramaUIState> = EmptyListHolder // part list state
)
