package H2;

/**
 * Hilt-style preconditions (stand-in for dagger.hilt.internal.Preconditions).
 */
public final class b_2 {
    private b_2() {
    }

    /** checkState: throws IllegalStateException with the message when the condition is false. */
    public static void i(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
