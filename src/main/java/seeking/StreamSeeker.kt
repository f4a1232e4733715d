package seeking

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Seeks in a stream read page by page. */
interface StreamSeeker {
    fun read(input: ExtractorInput): Long
    fun createSeekMap(): SeekMap
    fun startSeek(timeUs: Long)
}
