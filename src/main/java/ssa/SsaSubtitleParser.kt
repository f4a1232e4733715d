package ssa

/** The SSA/ASS subtitle parser (media3's SsaParser). */
typealias SsaSubtitleParser = androidx.media3.extractor.text.ssa.SsaParser
