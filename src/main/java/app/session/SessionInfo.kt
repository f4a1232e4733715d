package app.session

/** A playback session as the metrics tracker matches it: by its id. */
class SessionInfo(@JvmField val id: Any?)
