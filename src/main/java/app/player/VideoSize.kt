package app.player

/** Width and height of the decoded video. */
class VideoSize(@JvmField val width: Int, @JvmField val height: Int)
