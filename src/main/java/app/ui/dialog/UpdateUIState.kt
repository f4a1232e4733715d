package app.ui.dialog

/**
 * A null onUpdateAction makes the update button's click do nothing.
 */
data class UpdateUIState(
    val isForceUpdate: Boolean,
    val isUpdating: Boolean,
    val updateVersionName: String,
    val updateDesc: String,
    val onUpdateAction: (() -> Unit)?,
    val onCancelAction: (() -> Unit)?,
)
