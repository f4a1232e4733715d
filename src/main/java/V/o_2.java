package V;

import java.util.Map;

/**
 * The view-model keys of the activity component (stand-in for Dagger's class-key map): a is the
 * map of view-model class names, b its kind.
 */
public final class o_2 {
    public final Map<Object, Object> a;
    public final int b;

    public o_2(Map<Object, Object> a, int b) {
        this.a = a;
        this.b = b;
    }
}
