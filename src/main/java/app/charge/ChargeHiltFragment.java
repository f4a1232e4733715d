/*
 * Abstract bottom-dialog base that gets an object through classes of Hilt's internal managers
 * package. componentManager is built once from the superclass context and returned as the
 * fragment's context, while each layout inflater is cloned into a fresh wrapper of that type. b()
 * serves the object from a lock-guarded cache, and on attach that object must be a
 * SearchLoadingObserver.
 */
package app.charge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseBindBottomDialog;

public abstract class ChargeHiltFragment<DB extends ViewDataBinding> extends BaseBindBottomDialog<DB> implements y5.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean injected = false;
    public boolean injectionNeeded;
    public volatile dagger.hilt.android.internal.managers.i_2 componentCache;
    public final Object componentLock = new Object();

    /**
     * Builds only once; later calls keep the first wrapper and its injectionNeeded value even if
     * the superclass context changes.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.injectionNeeded = l3.g_2.y(super.getContext());
        }
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object b() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new dagger.hilt.android.internal.managers.i_2(this);
                }
            }
        }
        return this.componentCache.b();
    }

    @Override
    public final Context getContext() {
        // Until a wrapper is built injectionNeeded is false, so a null superclass context gives
        // null; once it is true, the existing wrapper is returned even when the superclass context
        // is null.
        if (super.getContext() == null && !this.injectionNeeded) {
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
        // The flag keeps this check to one run even if both onAttach overloads fire; the cast or
        // getClass throws unless b() yields a non-null SearchLoadingObserver.
        if (!this.injected) {
            this.injected = true;
            ((SearchLoadingObserver) b()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager, so a first attach, with no wrapper yet, passes the
        // condition.
        dagger.hilt.android.internal.managers.l_2 wrapper = this.componentManager;
        H2.b_2.i(wrapper == null || dagger.hilt.android.internal.managers.i_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((SearchLoadingObserver) b()).getClass();
        }
    }
}
