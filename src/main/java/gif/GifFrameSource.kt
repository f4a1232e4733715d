package gif

import com.bumptech.glide.gifdecoder.GifDecoder

/** Loads a GIF's frames through [decoder]. */
class GifFrameSource(@JvmField val decoder: GifDecoder)
