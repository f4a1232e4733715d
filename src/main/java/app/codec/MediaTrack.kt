package app.codec

import androidx.media3.common.Format

/** A decoder as CodecScoreProvider scores it: its MIME type and whether it takes a format. */
interface MediaTrack {
    val mimeType: String?

    fun supports(format: Format, checkPerformance: Boolean): Boolean
}
