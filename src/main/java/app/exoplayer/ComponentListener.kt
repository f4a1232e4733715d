package app.exoplayer

/** The player's internal listener: it leads back to its player. */
class ComponentListener(@JvmField val player: ExoPlayerImpl)
