package codeinput

/** Told the typed code of an InputCodeEditText once every box is filled. */
fun interface VerificationCodeListener {
    fun onVerificationCodeChanged(code: String?)
}
