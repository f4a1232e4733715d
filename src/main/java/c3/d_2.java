package c3;

import android.content.Context;

/**
 * Hilt-style application context module (stand-in for ApplicationContextModule): holds the
 * application context the component was built for.
 */
public final class d_2 {
    public final Context a;

    public d_2(Context applicationContext) {
        this.a = applicationContext;
    }
}
