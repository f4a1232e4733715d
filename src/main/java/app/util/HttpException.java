package app.util;

import B6.T_2;

public final class HttpException extends RuntimeException {
    public HttpException(T_2 response) {
        // The message joins "HTTP" with the two fields of response.a, separated by spaces.
        super("HTTP " + response.a.d + " " + response.a.c);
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
