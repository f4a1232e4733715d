package app.exoplayer

import androidx.media3.common.Timeline

/** A playlist's timeline, made of one timeline per entry. */
abstract class PlaylistTimeline(@JvmField val timelines: Array<Timeline>) : Timeline()
