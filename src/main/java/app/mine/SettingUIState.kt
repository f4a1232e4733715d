package app.mine


/**
 * The settings page: onOptionClick opens policy page 0 to 3 (SwitchFunction kind 2), onEntryClick
 * clears the video cache, onButtonClick asks to log out and onUpdateClick shows the update
 * (SettingActionHandler 0, 1 and 2).
 */
data class SettingUIState(
    @JvmField val userName: String,
    @JvmField val isRealLogin: Boolean,
    @JvmField val hasRecommend: Boolean,
    @JvmField val onOptionClick: (Any?) -> Any?,
    @JvmField val onEntryClick: () -> Unit,
    @JvmField val onButtonClick: () -> Unit,
    @JvmField val onUpdateClick: () -> Unit,
)
