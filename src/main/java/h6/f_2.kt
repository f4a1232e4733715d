package h6

/** Describes a serialized shape: its name a(), its element count c() and element g(index). */
interface f_2 {
    fun a(): String
    fun c(): Int
    fun g(index: Int): f_2
}
