/*
 * Holds a lazily computed value that may be read from many threads. Several threads may run the
 * initializer at once. The first compareAndSet wins, and every caller then returns that one
 * winning value.
 */
package app.util;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public volatile Function0 initializer;
    // Looked up by name through VALUE_UPDATER.
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object current = this.b;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current == uninitialized) {
            Function0 function = this.initializer;
            if (function != null) {
                Object computed = function.invoke();
                AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
                do {
                    if (updater.compareAndSet(this, uninitialized, computed)) {
                        // Dropping the initializer after publication releases whatever it
                        // captured. A thread that later finds it null returns b instead.
                        this.initializer = null;
                        return computed;
                    }
                } while (updater.get(this) == uninitialized);
            }
            return this.b;
        }
        return current;
    }

    @Override
    public final boolean isInitialized() {
        return b != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Does not start initialization; it only prints a value that already exists.
        return b != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
}
