/*
 * Array helpers built on the standard library and System.arraycopy: range copies of length size
 * minus toIndex, null-filling a range, null-aware search, list conversion, and a deepEquals that
 * recurses into nested object arrays. None of them keep state; copyRangeWithDefaults hands its
 * work to copyObjectsRange with a destination offset of 0.
 */
package app.support

import app.util.IndexedCollectionBase
import app.util.MutableCollectionBase
import app.util.ReadOnlyCollectionBase
import app.util.SizedCollectionBase
import java.util.ArrayList
import java.util.Arrays

// size carries the default-argument mask: bit 4 resets fromIndex to 0
fun copyRangeWithDefaults(fromIndex: Int, toIndex: Int, size: Int, src: Array<Any?>, dest: Array<Any?>) = copyObjectsRange(0, if (size and 4 != 0) 0 else fromIndex, toIndex, src, dest)

/**
 * toIndex is exclusive, and indices outside the array make fill throw.
 */
fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) = array.fill(null, fromIndex, toIndex)

/**
 * Collects the non-null elements, in order, into a new ArrayList, so an empty or all-null array
 * gives an empty list.
 */
fun Array<Any?>.filterNotNull() = filterNotNullTo(ArrayList<Any>())

fun Array<Any?>.indexOfElement(element: Any?): Int {
    // A null element is matched against null slots, and any other element by its own equals. The
    // first match wins, and -1 means the element is absent.
    if (element == null) {
        for (index in indices) if (this[index] == null) return index
    } else {
        for (index in indices) if (element == this[index]) return index
    }
    return -1
}

/**
 * Zero and one elements give immutable lists. Larger arrays are copied into a new ArrayList, so
 * later writes to the array do not show in the result.
 */
fun Array<Any?>.toListOrEmpty(): List<Any?> = when (size) {
    0 -> emptyList()
    1 -> listOf(this[0])
    else -> ArrayList(asList())
}

fun IntArray.toBoxedList() = toCollection(ArrayList<Int>(size))

/**
 * Returns a view backed by the array, not a copy, so later writes to the array show through it.
 */
fun Array<Any?>.asFixedList(): List<Any?> = asList()

@Suppress("UNCHECKED_CAST")
fun deepEquals(a: Array<Any?>?, b: Array<Any?>?): Boolean {
    // The same reference, including two nulls, is equal. After that, a single null or a length
    // mismatch ends the check.
    if (a === b) return true
    if (a == null || b == null || a.size != b.size) return false
    for (i in a.indices) {
        val elementA = a[i]
        val elementB = b[i]
        // Identical elements, including two nulls, are skipped. A null against a non-null is
        // unequal.
        if (elementA !== elementB) {
            if (elementA == null || elementB == null) return false
            // Object arrays recurse, and each primitive array kind compares by content. Mixed
            // kinds reach the final equals, which for arrays means reference identity.
            if (elementA is Array<*> && elementB is Array<*>) {
                if (!deepEquals(elementA as Array<Any?>, elementB as Array<Any?>)) return false
            } else if (elementA is ByteArray && elementB is ByteArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is ShortArray && elementB is ShortArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is IntArray && elementB is IntArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is LongArray && elementB is LongArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is FloatArray && elementB is FloatArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is DoubleArray && elementB is DoubleArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is CharArray && elementB is CharArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is BooleanArray && elementB is BooleanArray) {
                if (!elementA.contentEquals(elementB)) return false
            } else if (elementA is ReadOnlyCollectionBase<*> && elementB is ReadOnlyCollectionBase<*>) {
                if (elementA != elementB) return false
            } else if (elementA is IndexedCollectionBase<*> && elementB is IndexedCollectionBase<*>) {
                if (elementA != elementB) return false
            } else if (elementA is MutableCollectionBase<*> && elementB is MutableCollectionBase<*>) {
                if (elementA != elementB) return false
            } else if (elementA is SizedCollectionBase<*> && elementB is SizedCollectionBase<*>) {
                if (elementA != elementB) return false
            } else {
                if (elementA != elementB) return false
            }
        }
    }
    return true
}

// fromIndex is the offset in dest; src is copied from toIndex up to size (exclusive)
fun copyBytesRange(fromIndex: Int, toIndex: Int, size: Int, src: ByteArray, dest: ByteArray) {
    // For example, fromIndex 1, toIndex 3 and size 7 copy src[3..7) to dest[1..5). A size below
    // toIndex makes the length negative, and arraycopy then throws.
    System.arraycopy(src, toIndex, dest, fromIndex, size - toIndex)
}

// fromIndex is the offset in dest; src is copied from toIndex up to size (exclusive)
fun copyObjectsRange(fromIndex: Int, toIndex: Int, size: Int, src: Array<Any?>, dest: Array<Any?>) {
    System.arraycopy(src, toIndex, dest, fromIndex, size - toIndex)
}

// fromIndex is the offset in dest; src is copied from toIndex up to size (exclusive)
fun copyIntsRange(fromIndex: Int, toIndex: Int, src: IntArray, dest: IntArray, size: Int) {
    System.arraycopy(src, toIndex, dest, fromIndex, size - toIndex)
}
