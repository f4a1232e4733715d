package app.codec

/** Scores a decoder for a format (1 = usable, 0 = not). */
interface CodecScoreProvider {
    fun matches(obj: Any?): Int
}
