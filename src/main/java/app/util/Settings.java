/*
 * Keeps a value made lazily. The first getValue runs the initializer under this object's lock and
 * stores the result, and later reads return it without locking.
 */
package app.util;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first read and kept after that (thread-safe).
 */
public final class Settings implements Lazy<Object> {
    private static final Object UNSET = new Object();

    private Function0<?> initializer;
    /**
     * UNSET marks that nothing is stored yet, so a null result still counts as made.
     */
    private volatile Object value = UNSET;

    public Settings(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // Dropping the initializer lets whatever it captured be collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    public static void log(Object msg, String tag) {
        AppLogger.log(msg, tag);
    }
}
