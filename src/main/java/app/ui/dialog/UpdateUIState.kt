package app.ui.dialog

/**
 * Immutable update-dialog state that is replaced as a whole in UpdateDialog's flow; null callbacks
 * mean no action is wired.
 */
data class UpdateUIState(
    @JvmField val isForceUpdate: Boolean,
    @JvmField val isUpdating: Boolean,
    @JvmField val updateVersionName: String,
    @JvmField val updateDesc: String,
    @JvmField val onUpdateAction: (() -> Unit)?,
    @JvmField val onCancelAction: (() -> Unit)?,
)
