package app.exoplayer

/** The player's listeners; sendEvent hands an event to each of them. */
class ListenerSet {
    @JvmField val listeners = ArrayList<(Int, Any) -> Unit>()

    fun sendEvent(eventFlag: Int, event: Any) {
        listeners.forEach { it(eventFlag, event) }
    }
}
