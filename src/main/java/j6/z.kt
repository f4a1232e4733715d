package j6

import h6.f_2

/** A generated serialized shape: e holds the element names, g(index) their shapes. */
class z(
    private val serialName: String,
    @JvmField val e: Array<String>,
    private val elements: Array<f_2>
) : f_2 {
    override fun a(): String = serialName

    override fun c(): Int = e.size

    override fun g(index: Int): f_2 = elements[index]
}
