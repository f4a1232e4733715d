/*
 * A ContextWrapper that keeps a fragment and answers layout-inflater requests with an inflater
 * cloned into itself, so inflated views get this context and can reach the fragment through
 * getFragment(). Every other system service is taken from the base context.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Hilt-style fragment context wrapper (stand-in for ViewComponentManager.FragmentContextWrapper):
 * the context a Hilt fragment hands out, which keeps the fragment and gives layout inflaters
 * bound to this context.
 */
public final class l_2 extends ContextWrapper {
    private final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public l_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    /**
     * The inflater's own context becomes the base, and that inflater is later the source the clone
     * is made from.
     */
    public l_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached; the base context's inflater is fetched only when the
        // constructor was not given one.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
