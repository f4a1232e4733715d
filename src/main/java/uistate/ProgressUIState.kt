package uistate

/**
 * Play progress of the current part in milliseconds, and whether the user is dragging the bar.
 * The pages and bindings read it under several names (progressMs, totalDuration / max, tracking,
 * visible / controlsVisible = there is something to show).
 */
data class ProgressUIState(
    @JvmField val progress: Int,
    @JvmField val duration: Int,
    @JvmField val isSeeking: Boolean,
) {
    @JvmField
    val progressMs: Int = progress

    @JvmField
    val totalDuration: Int = duration

    @JvmField
    val max: Int = duration

    @JvmField
    val tracking: Boolean = isSeeking

    @JvmField
    val visible: Boolean = duration > 0

    @JvmField
    val controlsVisible: Boolean = visible
}
