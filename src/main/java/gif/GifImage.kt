package gif

/** A GIF drawable's data: its state holds the frame loader. */
class GifImage(@JvmField val state: State) {
    class State(@JvmField val frameLoader: Any?)
}
