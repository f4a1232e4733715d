package h6

/** A serialized shape built from an [a_2]: e holds the element names, f their shapes. */
class g_2(
    private val serialName: String,
    val kind: c_2,
    private val elementsCount: Int,
    val typeParameters: List<f_2>,
    builder: a_2
) : f_2 {
    @JvmField
    val e: Array<String> = builder.b.toTypedArray()

    @JvmField
    val f: Array<f_2> = builder.d.toTypedArray()

    override fun a(): String = serialName

    override fun c(): Int = elementsCount

    override fun g(index: Int): f_2 = f[index]
}
