/*
 * Base fragment that sets up its injection component lazily and at most once per instance.
 * generatedComponent creates the component holder on first use with double-checked locking.
 * ensureComponentManager creates the wrapping context that getContext and the layout inflater
 * expose. Both onAttach overloads run the injection step, guarded by the injected flag.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.store.StoreFragment;

import app.component.GeneratedComponentManager;
import store.StoreFragmentInjector;

public abstract class HiltInjectedFragment<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements GeneratedComponentManager {
    public final Object componentLock = new Object();

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean componentContextNeeded;
    /**
     * volatile so that a holder published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile dagger.hilt.android.internal.managers.i_2 componentHolder;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test avoids locking once the holder is set, and the locked
        // test stops two threads from both creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.i_2(this);
                }
            }
        }
        return this.componentHolder.b();
    }

    @Override
    public final Context getContext() {
        // Returns null before the base context exists unless componentContextNeeded is set;
        // otherwise the lazily built component manager serves as the context.
        if (super.getContext() == null && !this.componentContextNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException unless the component is a StoreFragmentInjector
            // and this fragment is a StoreFragment.
            StoreFragmentInjector injector = (StoreFragmentInjector) generatedComponent();
            StoreFragment fragment = (StoreFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            // The flag is computed once, together with the manager, from the base context at that
            // moment.
            this.componentContextNeeded = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 contextWrapper = this.componentManager;
        // sameActivity stays true when no manager exists yet or when i_2.c of the existing one
        // returns this activity.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.i_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        H2.b_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes the two onAttach overloads share one injection step, whichever
        // of them runs first.
        if (!this.injected) {
            this.injected = true;
            StoreFragmentInjector injector = (StoreFragmentInjector) generatedComponent();
            StoreFragment fragment = (StoreFragment) this;
            injector.getClass();
        }
    }
}
