package subtitle

import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser

/** Picks a subtitle parser for a format. */
interface ParserFactory {
    fun supports(format: Format): Boolean
    fun createParser(format: Format): SubtitleParser
    fun getCueBehavior(format: Format): Int
}
