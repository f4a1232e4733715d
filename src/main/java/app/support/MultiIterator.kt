/*
 * Iterates one of four source types chosen by kind: kind 0 and the default step index upward
 * against a size bound, kind 2 walks an array, and kind 1 counts index down while yielding
 * elements in ascending order.
 */
package app.support

import java.util.NoSuchElementException

open class MultiIterator(val kind: Int, val source: Any?) : Iterator<Any?> {
    constructor(array: Array<Any?>) : this(2, array)
    /**
     * index's initializer runs before this body, so the countdown start stays set: with c() of 3,
     * next passes 0, 1, then 2 to g.
     */
    constructor(c1: h6.f_2) : this(1, c1) {
        index = c1.c()
    }

    var index: Int = 0
    final override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as B5.f_2).a()
        1 -> index > 0
        2 -> index < (source as Array<*>).size
        else -> index < (source as o.k).e()
    }

    final override fun next(): Any? {
        return when (kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()
                (source as B5.f_2).get(index++)
            }

            1 -> {
                val c1 = source as h6.f_2
                c1.g(c1.c() - index--)
            }

            2 -> try {
                (source as Array<*>).let { array -> index++.let { array[it] } }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Rolls index back after the failed read and rethrows as NoSuchElementException,
                // as Iterator requires.
                index--
                throw NoSuchElementException(e.message)
            }

            else -> (source as o.k).f(index++)
        }
    }
}
