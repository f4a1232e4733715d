package encoder

/** Glide's encoding options. */
typealias EncodeOptions = com.bumptech.glide.load.Options
