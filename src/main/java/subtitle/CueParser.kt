package subtitle

/** A subtitle parser (media3's SubtitleParser). */
typealias CueParser = androidx.media3.extractor.text.SubtitleParser
