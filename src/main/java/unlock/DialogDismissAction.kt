package unlock

/** A no-argument dialog action (confirm, dismiss, option). */
interface DialogDismissAction : () -> Unit
