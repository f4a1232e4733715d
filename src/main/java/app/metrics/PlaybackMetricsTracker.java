/*
 * Collects per-session playback metrics and reports them to an Android PlaybackSession.
 * updateFromTimeline fills the shared metrics builder from the current timeline and records that
 * there is data, reportTrackChange sends a track-change event at once, and reportAndReset builds
 * and reports the accumulated metrics for the active session before clearing the per-session
 * state. Start times and peak bitrates live in maps keyed by session id, and onSessionRemoved
 * flushes the active session before dropping its entries. A MetricsBuilderHolder created in the
 * constructor points back at this tracker and carries the current session name under its own lock.
 */
package app.metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import app.compat.TrackChangeApi;
import app.player.PeriodInfo;
import app.session.SessionInfo;

public final class PlaybackMetricsTracker implements PlaybackMetricsListener {
    public final Context context;
    /**
     * Session id to Long peak bitrate; a missing entry is reported as 0.
     */
    public final HashMap peakBitrates;
    /**
     * Scratch Period, like the Window below, reused and overwritten on every timeline lookup, so
     * it holds only the latest result.
     */
    public final Period periodsHolder;
    public final PlaybackSession playbackSession;
    /**
     * Session id to Long start time; a missing entry is reported as 0.
     */
    public final HashMap startTimes;
    public final Window windowHolder;
    public PeriodInfo periodHolder = null;
    /**
     * Set by updateFromTimeline and reportTrackChange; reportAndReset reports only while it is
     * true and clears it afterwards.
     */
    public boolean hasMetrics = false;

    public PlaybackMetrics.Builder metricsBuilder = null;

    public String activeSessionId = null;

    public Format videoFormat = null;

    public Format audioFormat = null;

    public Format textFormat = null;

    public SessionInfo videoFormatHolder = null;

    public SessionInfo audioFormatHolder = null;

    public SessionInfo textFormatHolder = null;

    public boolean pendingFlag = false;

    public boolean reportedFlag = false;

    public final MetricsBuilderHolder eventListener;
    public int sessionIndex = 0;

    public int videoCodecState;
    public int audioSessionCount;
    public int videoSessionCount;
    public int droppedFrames;
    /**
     * elapsedRealtime at construction; track-change times are reported relative to it.
     */
    public final long createdAtMillis;
    public int bitrateCount;
    public int frameCount;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
        this.windowHolder = new Window();
        this.periodsHolder = new Period();
        this.peakBitrates = new HashMap();
        this.startTimes = new HashMap();
        this.createdAtMillis = SystemClock.elapsedRealtime();
        this.videoSessionCount = 0;
        this.audioSessionCount = 0;
        this.eventListener = new MetricsBuilderHolder();
        MetricsBuilderHolder holder = this.eventListener;
        holder.mediaSession = this;
    }

    /**
     * Compares the session's id with the name held by the listener, read under the listener's
     * lock; a null session gives false.
     */
    public final boolean isCurrentSession(SessionInfo sessionInfo) {
        if (sessionInfo != null) {
            String sessionId = (String) sessionInfo.id;
            String currentSessionName;
            synchronized (this.eventListener) {
                currentSessionName = this.eventListener.sessionName;
            }
            if (sessionId.equals(currentSessionName)) {
                return true;
            }
        }
        return false;
    }

    public final void onSessionRemoved(EventTime eventTime, String sessionId) {
        MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // An ad period never ends the active session; only a content period or an event with no
        // period id does.
        if ((mediaPeriodId == null || !mediaPeriodId.isAd()) && sessionId.equals(this.activeSessionId)) {
            reportAndReset();
        }
        // Entries are removed after reportAndReset so that it can still read them for the active
        // session.
        this.startTimes.remove(sessionId);
        this.peakBitrates.remove(sessionId);
    }

    public final void reportAndReset() {
        PlaybackMetrics.Builder builder;
        int peakBitrateFlag;
        PlaybackMetrics metrics;
        long startTimeMs;
        long peakBitrate;
        // Without a builder or any recorded data nothing is reported, but the reset below still
        // runs.
        if (this.metricsBuilder != null && this.hasMetrics) {
            builder = this.metricsBuilder;
            MetricsApi.setFrameCount(builder, this.frameCount);
            MetricsApi.setVideoCodecState(builder, this.videoCodecState);
            MetricsApi.setDroppedFrames(builder, this.droppedFrames);
            if (this.startTimes.get(this.activeSessionId) == null) {
                startTimeMs = 0;
            } else {
                startTimeMs = ((Long) this.startTimes.get(this.activeSessionId)).longValue();
            }
            MetricsApi.setStartTime(builder, startTimeMs);
            if (this.peakBitrates.get(this.activeSessionId) == null) {
                peakBitrate = 0;
            } else {
                peakBitrate = ((Long) this.peakBitrates.get(this.activeSessionId)).longValue();
            }
            MetricsApi.setPeakBitrate(builder, peakBitrate);
            // Example: with no bitrate recorded the peak is 0 and the flag 0; any positive peak
            // such as 2500000 gives flag 1.
            if (peakBitrate > 0) {
                peakBitrateFlag = 1;
            } else {
                peakBitrateFlag = 0;
            }
            MetricsApi.setPeakBitrateFlag(builder, peakBitrateFlag);
            metrics = builder.build();
            this.playbackSession.reportPlaybackMetrics(metrics);
        }
        // Resets unconditionally so the next session starts from empty state, even when nothing
        // was reported.
        this.metricsBuilder = null;
        this.activeSessionId = null;
        this.frameCount = 0;
        this.videoCodecState = 0;
        this.droppedFrames = 0;
        this.videoFormat = null;
        this.audioFormat = null;
        this.textFormat = null;
        this.hasMetrics = false;
    }

    public final void updateFromTimeline(Timeline timeline, MediaPeriodId mediaPeriodId) {
        // The builder is read before the early returns; a null period id or a period missing from
        // the timeline (index -1) leaves the builder and hasMetrics untouched.
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (mediaPeriodId == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == -1) {
            return;
        }
        Period period = this.periodsHolder;
        timeline.getPeriod(periodIndex, period, false);
        int windowIndex = period.windowIndex;
        Window window = this.windowHolder;
        timeline.getWindow(windowIndex, window);
        LocalConfiguration localConfiguration = window.mediaItem.localConfiguration;
        // Maps the inferred content type to the reported source type: 0 gives 3, 1 gives 5, 2
        // gives 4 and any other value 1, while an item without local configuration reports 0.
        int sourceType = 0;
        if (localConfiguration != null) {
            int contentType = Util.inferContentTypeForUriAndMimeType(localConfiguration.uri, localConfiguration.mimeType);
            if (contentType != 0) {
                if (contentType != 1) {
                    if (contentType != 2) {
                        sourceType = 1;
                    } else {
                        sourceType = 4;
                    }
                } else {
                    sourceType = 5;
                }
            } else {
                sourceType = 3;
            }
        }

        MetricsApi.setSourceType(builder, sourceType);
        // The duration is set only when it is not the sentinel value and the window is neither a
        // placeholder, dynamic nor live.
        if (window.durationUs != -9223372036854775807L && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            MetricsApi.setMediaDurationMillis(builder, Util.usToMs(window.durationUs));
        }

        MetricsApi.setPlaybackType(builder, !window.isLive() ? 1 : 2);
        this.hasMetrics = true;
    }

    public final void reportTrackChange(int trackType, long elapsedRealtimeMs, Format format, int reason) {
        // Time since creation is elapsedRealtimeMs minus createdAtMillis, for example 5300 - 5000
        // = 300.
        TrackChangeEvent.Builder builder = MetricsApi.newTrackChangeBuilder(trackType).setTimeSinceCreatedMillis(elapsedRealtimeMs - this.createdAtMillis);
        // A null format reports the track as off; otherwise each known field of the format is
        // copied.
        if (format != null) {
            TrackChangeApi.setTrackOn(builder);
            int changeReason;
            // Reason mapping: 1 gives 2, 2 gives 3, 3 gives 4 and anything else 1. For reason 2
            // the code sets 3 and skips the inner reassignment.
            if (reason != 1) {
                changeReason = 3;
                if (reason != 2) {
                    changeReason = reason != 3 ? 1 : 4;
                }
            } else {
                changeReason = 2;
            }
            TrackChangeApi.setTrackChangeReason(builder, changeReason);
            String containerMimeType = format.containerMimeType;
            if (containerMimeType != null) {
                TrackChangeApi.setContainerMimeType(builder, containerMimeType);
            }
            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType != null) {
                TrackChangeApi.setSampleMimeType(builder, sampleMimeType);
            }
            String codecs = format.codecs;
            if (codecs != null) {
                TrackChangeApi.setCodecName(builder, codecs);
            }
            int bitrate = format.bitrate;
            // -1 marks an unknown numeric field, which is left out of the event; the same holds
            // for width, height, channel count, sample rate and, with -1.0, frame rate.
            if (bitrate != -1) {
                TrackChangeApi.setBitrate(builder, bitrate);
            }
            int width = format.width;
            if (width != -1) {
                TrackChangeApi.setWidth(builder, width);
            }
            int height = format.height;
            if (height != -1) {
                TrackChangeApi.setHeight(builder, height);
            }
            int channelCount = format.channelCount;
            if (channelCount != -1) {
                TrackChangeApi.setChannelCount(builder, channelCount);
            }
            int sampleRate = format.sampleRate;
            if (sampleRate != -1) {
                MetricsApi.setAudioSampleRate(builder, sampleRate);
            }
            String language = format.language;
            if (language != null) {
                int sdkInt = Util.SDK_INT;
                // Split a language tag into its language and region parts.
                String[] parts = language.split("-", -1);
                // Example: en-US gives language en and region US, while en gives a null region, so
                // none is set. The -1 limit keeps a trailing empty part, so en- sets an empty
                // region.
                Pair pair = Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
                MetricsApi.setLanguage(builder, (String) pair.first);
                Object region = pair.second;
                if (region != null) {
                    MetricsApi.setLanguageRegion(builder, (String) region);
                }
            }
            float frameRate = format.frameRate;
            if (frameRate != -1.0F) {
                MetricsApi.setVideoFrameRate(builder, frameRate);
            }
        } else {
            MetricsApi.setTrackOff(builder);
        }
        // The event is sent immediately, unlike the playback metrics, which wait for
        // reportAndReset.
        this.hasMetrics = true;
        this.playbackSession.reportTrackChangeEvent(builder.build());
    }
}
