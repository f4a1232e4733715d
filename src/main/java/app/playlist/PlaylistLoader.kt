package app.playlist

/** Loads playlists and reports to its callback, whose delegate is the tracker. */
class PlaylistLoader(@JvmField val callback: Callback) {
    class Callback(@JvmField val delegate: Any)
}
