package app.ui.state

/**
 * Data class equality covers every field, so changing any one gives an unequal state.
 */
data class DramaPublicInfoUIState(
    val dramaId: Int,
    val dramaName: String,
    val collectNum: Int,
    val collected: Boolean,
    val updateFinished: Boolean,
    val isClear: Boolean,
    val partsNum: String,
    val videoModeFull: Boolean,
    val watchedIndex: Int,
)
