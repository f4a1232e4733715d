package app.support

/**
 * The one shared empty list, used as the default of list fields; equal to every empty list.
 */
object EmptyListHolder : List<Nothing> by emptyList() {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
