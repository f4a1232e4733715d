package app.exoplayer

import app.player.VideoSize

/** Event: the video size changed. */
class VideoSizeEvent(@JvmField val videoSize: VideoSize)
