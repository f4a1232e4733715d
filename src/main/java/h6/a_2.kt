package h6

/** Collects the named elements of a serialized shape [serialName]. */
class a_2(val serialName: String) {
    /** Element names, in order. */
    @JvmField
    val b = ArrayList<String>()

    /** Element shapes, in order. */
    @JvmField
    val d = ArrayList<f_2>()

    companion object {
        /** Adds element [name] of shape [descriptor] to [builder]. */
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: f_2) {
            require(name !in builder.b) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.b.add(name)
            builder.d.add(descriptor)
        }
    }
}
