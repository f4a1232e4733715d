package app.util;

import A5.d_2;
import A5.o_2;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements d_2, Serializable {
    public volatile N5.a_2 initializer;
    // Looked up by name through VALUE_UPDATER.
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object current = this.b;
        o_2 uninitialized = o_2.a;
        if (current == uninitialized) {
            N5.a_2 function = this.initializer;
            if (function != null) {
                Object computed = function.invoke();
                AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
                do {
                    // Only one thread's result is ever stored; a thread that loses the race throws
                    // away its own computed value.
                    if (updater.compareAndSet(this, uninitialized, computed)) {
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
    public final String toString() {
        // Reading b directly means toString never runs the initializer.
        return b != o_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
}
