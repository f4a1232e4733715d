package app.player

/** The current media's metadata as the player reports it. */
class MediaInfo
