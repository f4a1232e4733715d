/*
 * Base for the template home data-binding fragment that hands out l_2 wrappers in place of the raw
 * Context and LayoutInflater. b() builds one i_2 per fragment on first use, with double-checked
 * locking, and returns that object's b() result. Each onAttach overload calls
 * ensureComponentContext first. Then, once per instance, it casts the result of b() to
 * TemplateFragmentComponent and this to TemplateHomeFragment.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.home.TemplateHomeFragment;
import dagger.hilt.android.internal.managers.i_2;
import dagger.hilt.android.internal.managers.l_2;

public abstract class HiltTemplateFragmentBase<DB extends ViewDataBinding> extends BaseDataBindFragment<DB> implements y5.b_2 {
    public l_2 componentContext;
    public boolean injected;
    /**
     * This is volatile so that the unsynchronized null check in b() never sees a partly built i_2.
     * componentLock ensures that only one instance is assigned.
     */
    public volatile i_2 componentManager;
    public final Object componentLock = new Object();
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
        H2.b_2.i(componentContext == null || i_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TemplateFragmentComponent injector = (TemplateFragmentComponent) b();
            // Throws ClassCastException unless b() returns a TemplateFragmentComponent and the
            // subclass is a TemplateHomeFragment.
            TemplateHomeFragment fragment = (TemplateHomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injectionDone is shared by both onAttach overloads, so whichever runs first does this
        // block and the other skips it.
        if (!this.injectionDone) {
            this.injectionDone = true;
            TemplateFragmentComponent injector = (TemplateFragmentComponent) b();
            TemplateHomeFragment fragment = (TemplateHomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater requested from the fragment is a clone whose context is a new l_2 built
        // from the parent inflater and this fragment.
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
        // Returns null only if there is no base context and injected is false. Otherwise it
        // creates the wrapper if absent and returns it.
        if (super.getContext() == null && !this.injected) return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x5.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
