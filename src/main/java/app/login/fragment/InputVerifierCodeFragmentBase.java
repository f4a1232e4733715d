/*
 * Gives a data-binding fragment a context, layout inflater and default ViewModel factory routed
 * through objects tied to the fragment. getContext hands back an l_2 built once from the host
 * context, and b() returns what a lazily created, lock-guarded i_2 supplies. Either onAttach
 * overload first builds the l_2 and then, once per instance, performs the injector step, which
 * needs this to be a LoginInputVerifierCodeFragment.
 */
package app.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment;

import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class InputVerifierCodeFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {
    public l_2 componentManager;
    public boolean componentReady;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that skips the lock in b() still sees the i_2 only after it is fully
     * constructed.
     */
    public volatile i_2 generatedComponent;
    /**
     * Guards the injector step; it is set first so the step runs at most once per instance,
     * whichever onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is absent and componentReady is false;
        // otherwise componentManager is built on demand and returned.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            componentReady = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the casts and the null check remain.
            InputVerifierCodeFragmentInjector injector = (InputVerifierCodeFragmentInjector) b();
            LoginInputVerifierCodeFragment fragment = (LoginInputVerifierCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 current = this.componentManager;
        // Passes on the first attach, when no l_2 exists yet, or on a repeat attach to the
        // activity that i_2.c finds in the existing l_2.
        H2.b_2.i(current == null || i_2.c(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the casts and the null check remain.
            InputVerifierCodeFragmentInjector injector = (InputVerifierCodeFragmentInjector) b();
            LoginInputVerifierCodeFragment fragment = (LoginInputVerifierCodeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object b() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new i_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    /**
     * Returns the inflater cloned from the parent's, with a context wrapper bound to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the parent's inflater unchanged, so views inflated elsewhere keep
        // their own context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

}
