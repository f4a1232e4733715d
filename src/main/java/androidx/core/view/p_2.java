package androidx.core.view;

import android.view.WindowInsetsController;

/** API 30 insets-controller call the shrinker moved out of BaseActivity. */
public final class p_2 {
    private p_2() {
    }

    /** Sets the given system-bar appearance bit on the controller. */
    public static void i(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, appearance);
    }
}
