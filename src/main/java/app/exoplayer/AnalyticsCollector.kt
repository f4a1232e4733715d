/*
 * Events pass straight to the listener set: sendEvent ignores the event time, and
 * generateEventTime returns a fresh MetricsEventTime for any period id, null included.
 */
package app.exoplayer

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import app.metrics.MetricsEventTime

/** Stamps and sends analytics events for the playing period. */
class AnalyticsCollector {
    @JvmField val mediaPeriodQueueTracker = MediaPeriodQueueTracker()
    @JvmField val listeners = ListenerSet()

    fun generateEventTime(mediaPeriodId: MediaPeriodId?): MetricsEventTime = MetricsEventTime()

    fun sendEvent(eventTime: MetricsEventTime, eventFlag: Int, event: Any) {
        listeners.sendEvent(eventFlag, event)
    }

    class MediaPeriodQueueTracker {
        @JvmField var playingMediaPeriod: MediaPeriodId? = null
    }
}
