package subrip

/** The SubRip subtitle parser (media3's SubripParser). */
typealias SubripSubtitleParser = androidx.media3.extractor.text.subrip.SubripParser
