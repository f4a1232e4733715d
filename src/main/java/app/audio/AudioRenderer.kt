package app.audio

/** An audio renderer with its event dispatcher. */
class AudioRenderer(@JvmField val eventDispatcher: RendererEventDispatcher)
