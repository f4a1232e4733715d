package pgs

/** The PGS subtitle parser (media3's PgsParser). */
typealias PgsSubtitleParser = androidx.media3.extractor.text.pgs.PgsParser
