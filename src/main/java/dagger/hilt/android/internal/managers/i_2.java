/*
 * Builds a fragment's component lazily, once per instance, and returns that same object on later
 * calls; c() walks a context's wrapper chain looking for an Activity. The component is an
 * ActivityComponentBuilder over a new ActivityComponent and ActivityRetainedComponent, both made
 * from the application's component. The fragment must be attached, and its application must be a
 * y5.b_2, before the first b() call.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.component.ActivityComponent;
import app.component.ActivityComponentBuilder;
import app.component.ActivityRetainedComponent;
import app.component.ApplicationComponent;

/**
 * Hilt-style fragment component manager (stand-in for FragmentComponentManager): b() gives the
 * fragment's component, which implements every fragment injector of the app; c() finds the
 * activity behind a context.
 */
public final class i_2 {
    private final Fragment fragment;
    /**
     * volatile lets the unlocked first check in b() see a fully built component once another
     * thread has stored it.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public i_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object b() {
        // The first check skips the lock once the component exists; the second, inside the lock,
        // keeps two racing threads from both building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        // A null host means the fragment is not attached, and requireActivity() below would throw.
        if (fragment.getHost() == null) {
            throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
        }
        Application application = fragment.requireActivity().getApplication();
        if (!(application instanceof y5.b_2)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an application that holds a component.");
        }
        ApplicationComponent applicationComponent = (ApplicationComponent) ((y5.b_2) application).b();
        return new ActivityComponentBuilder(
                new ActivityComponent(applicationComponent, new ActivityRetainedComponent(applicationComponent)));
    }

    /** findActivity: the activity this context belongs to, or null. */
    public static Context c(Context context) {
        // A null context, or a chain that ends at a non-wrapper that is not an Activity, comes
        // back as that value unchanged.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
