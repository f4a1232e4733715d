package app.text

/**
 * Text checks used when building page addresses.
 */
object ChargeStateCollector {
    /** Whether [text] contains [part]. */
    @JvmStatic
    fun contains(part: String, text: String): Boolean = text.contains(part)
}
