package o

/** An indexed source: e() elements, f(index) gives one. */
interface k {
    fun e(): Int
    fun f(index: Int): Any?
}
