package app.event

/** Takes one value. */
interface ValueConsumer {
    fun accept(obj: Any?)
}
