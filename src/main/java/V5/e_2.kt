package V5

/** Something that gives a value for an index. */
interface e_2 {
    fun b(index: Int): Any?
}
