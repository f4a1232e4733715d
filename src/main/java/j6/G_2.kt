package j6

import h6.f_2

/** The shape of a string. */
object G_2 {
    @JvmField
    val b: f_2 = z("kotlin.String", emptyArray(), emptyArray())
}
