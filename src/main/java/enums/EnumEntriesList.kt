/*
 * Wraps an array of enum constants as a read-only, serializable list that finds elements by
 * ordinal rather than by scanning.
 */
package enums

import java.io.Serializable
import kotlin.enums.EnumEntries

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // For entries [A, B, C], B has ordinal 1 and entries[1] is B, so the result is 1; an
        // out-of-range or mismatched slot gives -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
