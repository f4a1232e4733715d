/*
 * Base for the search-default fragment that lazily creates a per-fragment component holder and a
 * context wrapped around the base context and this fragment. The layout inflater, getContext and
 * the view-model factory all go through these objects. The attach callbacks build the wrapper
 * first and then run a one-time injection step, and the injected flag keeps that step to a single
 * run however many attach callbacks fire.
 */
package app.search.collect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.search.SearchDefaultFragment;

public abstract class SearchDefaultFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB>
        implements y5.b_2 {
    public boolean contextReady;
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.i_2 generatedComponentManager;
    /**
     * Guards creation of generatedComponentManager so that concurrent callers of b() create only
     * one instance.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field is tested, then tested again under componentLock,
     * so only one i_2 is created. Every call returns that instance's b() result.
     */
    @Override
    public final Object b() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.i_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    /**
     * Returns null only while there is no base context and contextReady is false. Otherwise it
     * builds the wrapper if needed and returns the wrapper instead of the raw base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    /**
     * Clones the inflater so that views inflated by this fragment get a context built from the
     * original inflater and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    /**
     * Works once per instance: later calls find componentManager set and return at once, so
     * contextReady keeps the value computed from the first base context.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextReady = l3.g_2.y(super.getContext());
        }
    }

    /**
     * The condition passed to H2.b_2.i holds when no wrapper exists yet, or when the wrapper's
     * context, as read by i_2.c, is this same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 componentManager = this.componentManager;
        H2.b_2.i(componentManager == null || dagger.hilt.android.internal.managers.i_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Both casts must succeed: b() has to return a SearchDefaultFragmentInjector and this
            // object has to be a SearchDefaultFragment, or a ClassCastException is thrown.
            SearchDefaultFragmentInjector injector = (SearchDefaultFragmentInjector) b();
            SearchDefaultFragment fragment = (SearchDefaultFragment) this;
            // The injector has no members to inject into this fragment.
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Unlike the Activity overload, this one skips the same-activity check. Both overloads share
     * the injected flag, so the injection step runs at most once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SearchDefaultFragmentInjector injector = (SearchDefaultFragmentInjector) b();
            SearchDefaultFragment fragment = (SearchDefaultFragment) this;
            // The injector has no members to inject into this fragment.
            injector.getClass();
        }
    }
}
