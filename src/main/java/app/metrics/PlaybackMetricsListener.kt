package app.metrics

/** Receives playback metrics events (PlaybackMetricsTracker). */
interface PlaybackMetricsListener
