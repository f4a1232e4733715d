package app.engine

/** Decoder counters of a renderer as the metrics tracker adds them up. */
class BitrateInfo(@JvmField val droppedBufferCount: Int, @JvmField val renderedBufferCount: Int)
