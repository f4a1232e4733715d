package app.engine

import app.player.MediaInfo

/** A media source with the player that owns it. */
class SourceHolder(@JvmField val owner: Owner) {
    class Owner(@JvmField val mediaInfo: MediaInfo)
}
