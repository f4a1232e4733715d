package app.metrics

import android.media.metrics.PlaybackMetrics
import android.media.metrics.TrackChangeEvent

/** API 31 setters of the platform metrics builders, as PlaybackMetricsTracker calls them. */
object MetricsApi {
    @JvmStatic fun newTrackChangeBuilder(trackType: Int): TrackChangeEvent.Builder = TrackChangeEvent.Builder(trackType)
    // The tracker's names follow its own fields; the platform fields are, in order: audio underruns,
    // dropped frames, played frames, network transfer time, network bytes, stream source.
    @JvmStatic fun setFrameCount(b: PlaybackMetrics.Builder, v: Int) { b.setAudioUnderrunCount(v) }
    @JvmStatic fun setVideoCodecState(b: PlaybackMetrics.Builder, v: Int) { b.setVideoFramesDropped(v) }
    @JvmStatic fun setDroppedFrames(b: PlaybackMetrics.Builder, v: Int) { b.setVideoFramesPlayed(v) }
    @JvmStatic fun setStartTime(b: PlaybackMetrics.Builder, v: Long) { b.setNetworkTransferDurationMillis(v) }
    @JvmStatic fun setPeakBitrate(b: PlaybackMetrics.Builder, v: Long) { b.setNetworkBytesRead(v) }
    @JvmStatic fun setPeakBitrateFlag(b: PlaybackMetrics.Builder, v: Int) { b.setStreamSource(v) }
    @JvmStatic fun setSourceType(b: PlaybackMetrics.Builder, v: Int) { b.setStreamType(v) }
    @JvmStatic fun setMediaDurationMillis(b: PlaybackMetrics.Builder, v: Long) { b.setMediaDurationMillis(v) }
    @JvmStatic fun setPlaybackType(b: PlaybackMetrics.Builder, v: Int) { b.setPlaybackType(v) }
    @JvmStatic fun setAudioSampleRate(b: TrackChangeEvent.Builder, v: Int) { b.setAudioSampleRate(v) }
    @JvmStatic fun setLanguage(b: TrackChangeEvent.Builder, v: String) { b.setLanguage(v) }
    @JvmStatic fun setLanguageRegion(b: TrackChangeEvent.Builder, v: String) { b.setLanguageRegion(v) }
    @JvmStatic fun setVideoFrameRate(b: TrackChangeEvent.Builder, v: Float) { b.setVideoFrameRate(v) }
    @JvmStatic fun setTrackOff(b: TrackChangeEvent.Builder) { b.setTrackState(TrackChangeEvent.TRACK_STATE_OFF) }
}
