package app.event

/** An event delivered to one listener. */
interface ListenerEvent {
    fun invoke(obj: Any?)
}
