/*
 * Base for GoldCoinDetailFragment that connects dependency injection with attach and with the
 * fragment's context. On first attach it builds one l_2 wrapper over the host context, and it asks
 * b() for the injector only once per instance. getContext and onGetLayoutInflater then return that
 * wrapper. b() creates its i_2 lazily under a lock, and loadData runs after each view creation for
 * subclasses to override.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class HiltGoldCoinDetailFragment<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {
    public l_2 componentManager;
    public boolean contextInjected;
    public boolean injected = false;
    public volatile i_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Sets the wrapper and contextInjected from the base context only when no wrapper exists, so
     * the first values persist for the instance.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.contextInjected = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentManager = this.componentManager;
        // The condition handed over with the message is true only when no wrapper exists yet or
        // the existing wrapper's context equals this activity.
        H2.b_2.i(componentManager == null || i_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Injection runs once per instance. For activity hosts, androidx calls this overload from
        // onAttach(Context), and the flag stops the second overload from repeating the lookup.
        if (!injected) {
            injected = true;
            GoldCoinDetailFragmentInjector injector = (GoldCoinDetailFragmentInjector) b();
            GoldCoinDetailFragment goldCoinDetailFragment = (GoldCoinDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Skipped whenever the Activity overload already ran during super.onAttach and set the
            // flag.
            GoldCoinDetailFragmentInjector injector = (GoldCoinDetailFragmentInjector) b();
            GoldCoinDetailFragment goldCoinDetailFragment = (GoldCoinDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context created from the inflater and this fragment.
        return inflaterOnGetLayoutInflater.cloneInContext(new l_2(inflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // If the base context is gone, null is returned only while contextInjected is false;
        // otherwise the wrapper still is.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field. At most one i_2 is created, and readers
        // outside the lock never see it half built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new i_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    /** Loads the page's data; runs each time the page's view is created. */
    public void loadData() {
    }

    /**
     * loadData runs on every view creation, including a view recreated for the same instance.
     */
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }
}
