package androidx.core.view;

import android.view.Window;

/** API 29 window call the shrinker moved out of BaseActivity. */
public final class o_2 {
    private o_2() {
    }

    /** Lets the navigation bar keep the colour set for it (no enforced contrast scrim). */
    public static void z(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
