package app.exoplayer

import androidx.media3.common.Timeline

/** A playlist entry's latest timeline. */
class MediaSourceHolderSnapshot(@JvmField var timeline: Timeline)
