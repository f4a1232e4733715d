package R4;

/**
 * Collection argument checks (stand-in for the shrunk collection library's CollectPreconditions).
 */
public final class q_2 {
    private q_2() {
    }

    /** checkNonnegative: throws when value is negative, naming the argument. */
    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
