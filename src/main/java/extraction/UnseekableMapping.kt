package extraction

/** A seek map of a stream that cannot seek (media3's SeekMap.Unseekable). */
typealias UnseekableMapping = androidx.media3.extractor.SeekMap.Unseekable
