package util;

/**
 * The pieces generated data-class code is built from (toString, hashCode, messages).
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /** prefix followed by the value's text, e.g. ("x", "Received: ") gives "Received: x". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String toStringTail(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** One step of a data-class hashCode: (hash + value's hash) * multiplier. */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
