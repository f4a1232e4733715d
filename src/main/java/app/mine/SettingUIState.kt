package app.mine

import app.support.SwitchFunction

/**
 * Each action is a SettingActionHandler that branches on its own action code.
 */
data class SettingUIState(
    val userName: String,
    val isRealLogin: Boolean,
    val hasRecommend: Boolean,
    val jumpToWebPage: SwitchFunction,
    val clearCacheAction: SettingActionHandler,
    val logOutAction: SettingActionHandler,
    val versionUpdate: SettingActionHandler,
)
