/*
 * Holds one drama's public details for display; isVideoModeFull copies videoModeFull at
 * construction, so copy() recomputes it, and equals ignores it.
 */
package app.ui.state

data class DramaPublicInfoUIState(
    @JvmField val dramaId: Int,
    @JvmField val dramaName: String,
    @JvmField val collectNum: Int,
    @JvmField val collected: Boolean,
    @JvmField val updateFinished: Boolean,
    @JvmField val isClear: Boolean,
    @JvmField val partsNum: String,
    @JvmField val videoModeFull: Boolean,
    @JvmField val watchedIndex: Int,
) {
    /** The binding's name for videoModeFull. */
    @JvmField
    val isVideoModeFull: Boolean = videoModeFull
}
