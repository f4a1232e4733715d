package app.util;

import retrofit2.Response;

public final class HttpException extends RuntimeException {
    public HttpException(Response<?> response) {
        // The message joins "HTTP" with the status code and message, separated by spaces.
        super("HTTP " + response.code() + " " + response.message());
    }

    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
