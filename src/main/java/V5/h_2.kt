package V5

/** Text helpers. */
object h_2 {
    /** Whether [text] is empty or only whitespace. */
    @JvmStatic
    fun a0(text: CharSequence): Boolean = text.isBlank()
}
