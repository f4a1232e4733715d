package S;

import androidx.media3.common.util.Assertions;

/** media3's Assertions under their shrunk names. */
public final class b_2 {
    private b_2() {
    }

    /** checkArgument */
    public static void e(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** checkStateNotNull */
    public static <T> T l(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
