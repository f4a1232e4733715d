package dialog

/** What the confirm dialog shows (dialog_confirm) and its two actions. */
class ConfirmDialogData(
    @JvmField val titleText: String?,
    @JvmField val confirmText: String?,
    @JvmField val messageText: String?,
    @JvmField val showIcon: Boolean,
    @JvmField val confirmAction: () -> Unit,
    @JvmField val titleAction: () -> Unit
)
