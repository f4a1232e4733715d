package app.audio

/** Hands [config] to the dispatcher's listener (kind 2: audio track initialized). */
class EventDispatcherTask(
    @JvmField val dispatcher: RendererEventDispatcher,
    @JvmField val config: AudioTrackConfig,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        dispatcher.listener.player.listeners.sendEvent(kind, config)
    }
}
