package h6

/** The kind of a serialized shape. */
open class c_2(val name: String) {
    override fun toString(): String = name

    companion object {
        /** Resolved from the context when serializing. */
        @JvmField
        val h = c_2("CONTEXTUAL")
    }
}
