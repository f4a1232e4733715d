package mp4vtt

/** The WebVTT-in-MP4 subtitle parser (media3's Mp4WebvttParser). */
typealias Mp4VttSubtitleParser = androidx.media3.extractor.text.webvtt.Mp4WebvttParser
