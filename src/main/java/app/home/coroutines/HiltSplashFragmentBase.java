/*
 * Base for the splash data-binding fragment that hands out l_2 wrappers in place of the raw
 * Context and LayoutInflater. b() lazily builds one i_2 per fragment under a lock and returns that
 * object's b() result. Each onAttach overload first calls ensureComponentContext. Then, once per
 * instance, it casts the result of b() to SearchResultsObserver and this to SplashFragment.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.home.SplashFragment;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class HiltSplashFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {
    public l_2 componentContext;
    public boolean injected;
    public volatile i_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * This is set before b() is called. If a cast fails, it still stays true, so a later attach
     * does not retry the block.
     */
    public boolean injectionDone = false;

    @Override
    public final Object b() {
        i_2 componentSupplier;
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        componentSupplier = this.componentManager;
        return componentSupplier.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContext = this.componentContext;
        // This is evaluated before ensureComponentContext, so on a first attach componentContext
        // is still null and the condition is true.
        H2.b_2.i(componentContext == null || i_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SearchResultsObserver injector = (SearchResultsObserver) b();
            // The casts throw ClassCastException unless b() yields a SearchResultsObserver and the
            // subclass is a SplashFragment.
            SplashFragment fragment = (SplashFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SearchResultsObserver injector = (SearchResultsObserver) b();
            SplashFragment fragment = (SplashFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            // injected is fixed from super.getContext() when the wrapper is first made and is
            // never recomputed afterwards.
            this.injected = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and injected is false. In every other
        // case it returns the one l_2 wrapper.
        if (super.getContext() == null && !this.injected) return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
