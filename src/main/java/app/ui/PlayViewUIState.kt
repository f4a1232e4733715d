/*
 * Immutable snapshot of the player view: video and cover URLs, playback and buffering flags,
 * current and total durations, resize mode and watermark visibility; totalDuration is exposed as a
 * plain JVM field.
 */
package app.ui

data class PlayViewUIState(
    val videoUrl: String,
    val isKeyNum: Boolean,
    val coverLoadingUrl: String,
    val showCover: Boolean,
    val isTrackingBar: Boolean,
    val isPause: Boolean,
    val showBuffering: Boolean,
    val curDuration: Int,
    @JvmField val totalDuration: Int,
    val showPlayErr: Boolean,
    val videoResizeMode: Int,
    val showWatermark: Boolean
)
