package app.exoplayer

import androidx.media3.common.Timeline
import app.player.VideoSize

/**
 * The player state DeferredAction's player kinds (2, 4, 16, 17, 18) update: pending acks and
 * discontinuity of playback-info updates, the masking position, the video size and output, and
 * the analytics/listener hubs.
 */
class ExoPlayerImpl {
    @JvmField var pendingOperationAcks = 0
    @JvmField var pendingDiscontinuityReason = 0
    @JvmField var pendingDiscontinuity = false
    @JvmField var playbackInfo = ChunkSource(Timeline.EMPTY, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(Any()), 0L, 0L)
    @JvmField var maskingWindowIndex = -1
    @JvmField var maskingWindowPositionMs = 0L
    @JvmField val mediaSourceHolderSnapshots = ArrayList<MediaSourceHolderSnapshot>()
    @JvmField val period = Timeline.Period()
    @JvmField var videoSize: VideoSize? = null
    @JvmField val listeners = ListenerSet()
    @JvmField val analyticsCollector = AnalyticsCollector()
    @JvmField var videoOutput: Any? = null

    fun setVideoOutputInternal(output: Any?) {
        videoOutput = output
    }

    /** Takes a new playback info; the listeners hear of the change. */
    fun updatePlaybackInfo(
        info: ChunkSource,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        oldMaskingMediaItemIndex: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playbackInfo = info
        listeners.sendEvent(0, info)
    }
}
