package app.metrics

/** The time of a playback event, as metrics listeners receive it. */
class MetricsEventTime
