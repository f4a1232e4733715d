package B5

/** Array helpers. */
object i_2 {
    /** The array's elements as a list. */
    @JvmStatic
    fun <T> E(array: Array<out T>): List<T> = array.toList()
}
