package h6

/** Structure kinds. */
object h_2 {
    /** A class with named elements. */
    @JvmField
    val g = c_2("CLASS")
}
