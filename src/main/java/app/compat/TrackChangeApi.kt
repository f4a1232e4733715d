/*
 * Each static method forwards its argument to one setter of a platform TrackChangeEvent.Builder, a
 * class that exists from API 31, so callers must run on API 31 or later.
 */
package app.compat

import android.media.metrics.TrackChangeEvent

/** API 31 setters of the platform TrackChangeEvent builder, as PlaybackMetricsTracker calls them. */
object TrackChangeApi {
    /**
     * Only the on state can be set; there is no matching off setter in this object.
     */
    @JvmStatic fun setTrackOn(b: TrackChangeEvent.Builder) { b.setTrackState(TrackChangeEvent.TRACK_STATE_ON) }
    @JvmStatic fun setTrackChangeReason(b: TrackChangeEvent.Builder, v: Int) { b.setTrackChangeReason(v) }
    @JvmStatic fun setContainerMimeType(b: TrackChangeEvent.Builder, v: String) { b.setContainerMimeType(v) }
    @JvmStatic fun setSampleMimeType(b: TrackChangeEvent.Builder, v: String) { b.setSampleMimeType(v) }
    @JvmStatic fun setCodecName(b: TrackChangeEvent.Builder, v: String) { b.setCodecName(v) }
    @JvmStatic fun setBitrate(b: TrackChangeEvent.Builder, v: Int) { b.setBitrate(v) }
    @JvmStatic fun setWidth(b: TrackChangeEvent.Builder, v: Int) { b.setWidth(v) }
    @JvmStatic fun setHeight(b: TrackChangeEvent.Builder, v: Int) { b.setHeight(v) }
    @JvmStatic fun setChannelCount(b: TrackChangeEvent.Builder, v: Int) { b.setChannelCount(v) }
}
