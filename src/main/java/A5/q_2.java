package A5;

/**
 * The value a decompiled coroutine body or flow collector returns when it has nothing to give
 * (Kotlin's Unit under its obfuscated name). Only the single instance {@link #a} exists.
 */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
