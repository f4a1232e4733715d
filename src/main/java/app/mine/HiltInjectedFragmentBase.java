/*
 * Hilt base for a data-binding fragment. It wraps the host context in a component-manager context,
 * builds the fragment's component lazily in b(), and runs a one-time entry-point lookup on first
 * attach. getContext, both onAttach overloads and onGetLayoutInflater go through
 * initComponentManager, so the wrapper exists before it is used. The Activity overload also checks
 * that a second attach uses the same activity as the first.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;

public abstract class HiltInjectedFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.i_2 generatedComponentManager;

    /**
     * Monitor for the double-checked creation in b(); the field it guards is volatile, so a thread
     * that skips the lock still sees a fully built instance.
     */
    public final Object componentLock = new Object();


    /**
     * Set on the first attach so the entry-point lookup runs once per instance, whichever onAttach
     * overload comes first.
     */
    public boolean injected = false;

    @Override
    public final Object b() {
        // The check runs once without the lock as a fast path and again inside it, so only the
        // first caller builds the instance.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.i_2(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Result of l3.g_2.y on the host context, taken in initComponentManager; when true, getContext
     * keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextReady is false, so null
        // is returned instead of building a manager around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();

        if (!injected) {
            injected = true;
            // Resolves the entry point once; no fields are assigned here
            MineListener entryPoint = (MineListener) b();
            // This cast throws unless the concrete class is MineFragment.
            MineFragment fragment = (MineFragment) this;
            entryPoint.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext takes a Context, so views inflated by this fragment get the l_2 built
        // here instead of the inflater's original context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }

    /**
     * Runs its body only once: the manager and contextReady are set only while componentManager is
     * null, so later calls keep the first host context.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            contextReady = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.l_2 manager = componentManager;
        // The condition is true on the first attach, when componentManager is still null; on a
        // later attach it compares i_2.c(manager) with the new activity.
        H2.b_2.i(
                manager == null || dagger.hilt.android.internal.managers.i_2.c(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initComponentManager();


        // Same one-time lookup as onAttach(Context); the overload that runs first sets injected,
        // and the other one skips the block.
        if (!injected) {
            injected = true;

            MineListener entryPoint = (MineListener) b();
            MineFragment fragment = (MineFragment) this;
            entryPoint.getClass();

        }

    }
}
