package app.player

import android.util.SparseBooleanArray

/**
 * An immutable set of int flags, made by LatchGate.build() from the flags added to it.
 */
class FlagSet(private val flags: SparseBooleanArray) {
    fun contains(flag: Int): Boolean = flags.get(flag)

    fun size(): Int = flags.size()
}
