package z5;

/**
 * Hilt-style cached provider (stand-in for dagger.internal.DoubleCheck): asks provider a once and
 * keeps what it gave in b; c marks "not made yet".
 */
public final class a_2 implements b_2 {
    public static final Object c = new Object();

    public volatile b_2 a;
    public volatile Object b = c;

    @Override
    public Object get() {
        Object result = b;
        if (result == c) {
            synchronized (this) {
                result = b;
                if (result == c) {
                    result = a.get();
                    b = result;
                    a = null;
                }
            }
        }
        return result;
    }
}
