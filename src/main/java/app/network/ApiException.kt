package app.network

/**
 * A response whose result code is not BaseResponse.SUCCESS_CODE; message is the server's msg.
 */
class ApiException(val code: Int, message: String?) : RuntimeException(message)
