package dialog

/**
 * What the confirm dialog shows (dialog_confirm) and its two actions: confirmText is the heading,
 * messageText the button that runs confirmAction, titleText the button that runs titleAction.
 */
class ConfirmDialogData(
    @JvmField val titleText: String?,
    @JvmField val confirmText: String?,
    @JvmField val messageText: String?,
    @JvmField val showIcon: Boolean,
    @JvmField val confirmAction: () -> Unit,
    @JvmField val titleAction: () -> Unit
)
