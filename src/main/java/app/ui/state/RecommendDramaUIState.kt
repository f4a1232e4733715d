package app.ui.state

/**
 * videoUrl may be null while the cover, name and description stay set.
 */
data class RecommendDramaUIState(
    val dramaId: Int,
    val partId: Int,
    val dramaCover: String,
    val name: String,
    val collectNum: Int,
    val collected: Boolean,

    val videoUrl: String?,
    val showWatermark: Boolean,

    val descContent: String,
    val descExpand: Boolean,
)
