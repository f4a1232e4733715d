package l3;

import android.content.Context;

/**
 * Hilt-style switch (stand-in for FragmentGetContextFix): whether the fragment getContext() fix is
 * turned off for this app. It is not, so a detached Hilt fragment answers a null context.
 */
public final class g_2 {
    private g_2() {
    }

    public static boolean y(Context context) {
        return false;
    }
}
