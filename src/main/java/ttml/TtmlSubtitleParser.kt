package ttml

/** The TTML subtitle parser (media3's TtmlParser). */
typealias TtmlSubtitleParser = androidx.media3.extractor.text.ttml.TtmlParser
