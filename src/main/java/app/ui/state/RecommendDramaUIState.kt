/*
 * Immutable display state for one recommended drama; @JvmField exposes each property as a Java
 * field, and only videoUrl is nullable.
 */
package app.ui.state

data class RecommendDramaUIState(
    @JvmField val dramaId: Int,
    @JvmField val partId: Int,
    @JvmField val dramaCover: String,
    @JvmField val name: String,
    @JvmField val collectNum: Int,
    @JvmField val collected: Boolean,

    @JvmField val videoUrl: String?,
    @JvmField val showWatermark: Boolean,

    @JvmField val descContent: String,
    @JvmField val descExpand: Boolean,
)
