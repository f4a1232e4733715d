package text

/** Text checks. */
object TextChecks {
    /** True when the text has a character other than white space. */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}
