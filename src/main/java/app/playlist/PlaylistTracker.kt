package app.playlist

import app.loader.LoadBundle

/** The playlists being tracked, by URL. */
class PlaylistTracker {
    @JvmField val bundleStore = BundleStore()

    class BundleStore {
        @JvmField val bundles = HashMap<String, LoadBundle>()
    }
}
