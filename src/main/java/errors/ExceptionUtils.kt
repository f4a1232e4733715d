package errors

/**
 * Builds the exception to throw: one of the given kind carrying [message].
 */
object ExceptionUtils {
    @JvmStatic
    fun withMessage(error: Throwable, message: String): Throwable =
        if (error is IllegalStateException) IllegalStateException(message) else RuntimeException(message, error)
}
