package app.ui.state

/**
 * Pull-to-refresh state: enabled switches the gesture on, refreshing shows the spinner.
 */
data class LoadingState(
    @JvmField val enabled: Boolean,
    @JvmField val refreshing: Boolean
)
