package app.func

/** Maps one value to another. */
interface ResultFunction {
    fun apply(obj: Any?): Any?
}
