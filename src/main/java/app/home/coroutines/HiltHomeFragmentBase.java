/*
 * Base for the home data-binding fragment that hands out l_2 wrappers in place of the raw Context
 * and LayoutInflater. b() lazily builds one i_2 per fragment and returns that object's b() result.
 * Each onAttach overload first calls ensureComponentContext, which makes the wrapper once. Then,
 * guarded by injectionDone, it casts the result of b() to ChargeViewModel and this to
 * HomeFragment.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.home.HomeFragment;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class HiltHomeFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {
    public l_2 componentContext;
    public boolean injected;
    public volatile i_2 componentManager;
    /**
     * Guards creation in b(). Because componentManager is volatile, the unlocked null check sees a
     * fully built i_2, and only one is ever assigned.
     */
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContext = this.componentContext;
        // This is read before ensureComponentContext, so on a first attach componentContext is
        // null and the condition holds without calling i_2.c.
        H2.b_2.i(componentContext == null || i_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChargeViewModel injector = (ChargeViewModel) b();
            // This throws ClassCastException unless b() returns a ChargeViewModel and the concrete
            // subclass is a HomeFragment.
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChargeViewModel injector = (ChargeViewModel) b();
            HomeFragment fragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.injected = l3.g_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is false. Otherwise it
        // builds the wrapper if needed and returns it, even with no base context.
        if (super.getContext() == null && !this.injected) return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
