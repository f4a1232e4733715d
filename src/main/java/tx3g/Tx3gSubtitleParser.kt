package tx3g

/** The tx3g subtitle parser (media3's Tx3gParser). */
typealias Tx3gSubtitleParser = androidx.media3.extractor.text.tx3g.Tx3gParser
