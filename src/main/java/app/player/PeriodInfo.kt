package app.player

/** The period a playback-metrics tracker is reporting (PlaybackMetricsTracker.periodHolder). */
class PeriodInfo
