package extraction

/** A stream's seek points (media3's SeekMap). */
typealias SeekMapping = androidx.media3.extractor.SeekMap
