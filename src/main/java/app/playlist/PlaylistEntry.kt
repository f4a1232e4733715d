package app.playlist

/** A playlist's URL. */
class PlaylistEntry(@JvmField val url: String)
