package extraction

/** Input an extractor reads (media3's ExtractorInput). */
typealias InputReader = androidx.media3.extractor.ExtractorInput
