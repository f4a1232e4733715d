package app.ui.state

/**
 * All fields default to null; the no-argument instance carries no dialogs.
 */
data class DialogSequenceUIState(
    val updateVersion: UpdateVersionUIState? = null,
    val selfAd: MessageListItemCollector? = null,
    val vipOverdueData: VipOverdueUIState? = null
)
