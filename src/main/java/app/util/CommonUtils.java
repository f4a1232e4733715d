package app.util;

/**
 * Helpers the decompiled coroutine bodies call.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Rethrows the failure a coroutine body was resumed with (kotlin.Result's throwOnFailure).
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
