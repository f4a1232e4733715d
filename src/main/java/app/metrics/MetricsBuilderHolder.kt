package app.metrics

/** The session bookkeeping a PlaybackMetricsTracker reads under its lock. */
class MetricsBuilderHolder {
    @JvmField
    var mediaSession: PlaybackMetricsTracker? = null

    @JvmField
    var sessionName: String? = null
}
