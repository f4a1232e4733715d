package B5

/** A read-only list whose size is a(). */
abstract class f_2 : AbstractList<Any?>() {
    abstract fun a(): Int

    override val size: Int
        get() = a()
}
