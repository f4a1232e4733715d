/*
 * Groups three optional dialog states, each defaulting to null when absent.
 */
package app.ui.state

data class DialogSequenceUIState(
    @JvmField val updateVersion: UpdateVersionUIState? = null,
    @JvmField val selfAd: SelfAdDialogState? = null,
    @JvmField val vipOverdueData: VipOverdueUIState? = null
)
