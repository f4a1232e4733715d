package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import kotlinx.coroutines.flow.StateFlow;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.DestroyUserFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.SettingViewModel;

public class FragmentDestroyUserBindingImpl extends FragmentDestroyUserBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The one entry maps to slot 6 of the seven-slot array that the public constructor asks H
        // for.
        viewIdMap.put(2131362149, 6);
    }

    // Dirty bits: 1 = page status flow, 2 = fragment, 4 = view model, 8 = initial bind.
    public long dirtyFlags = -1L;
    /**
     * Id 2. C attaches it to confirmText, so a tap there reaches doCancelUserAccount in
     * handleCallback.
     */
    public final ClickListener cancelCallback;
    /**
     * Id 3. C attaches it to cancelText, and handleCallback closes the fragment for it.
     */
    public final ClickListener closeCallback;
    /**
     * Id 1. C attaches it to backIcon, and handleCallback navigates back for it.
     */
    public final ClickListener backCallback;

    public FragmentDestroyUserBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 7, viewIdMap));
    }

    /**
     * Slot 0 is the root layout and slots 1 to 5 fill the base-class view fields in the order the
     * super call lists them; the tags on all six views are cleared.
     */
    private FragmentDestroyUserBindingImpl(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[2],
                (FontsTextView) bindings[3], (FontsTextView) bindings[5]);
        backIcon.setTag(null);
        optionContainer.setTag(null);
        contentContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        confirmText.setTag(null);
        cancelText.setTag(null);
        N(view);
        cancelCallback = new ClickListener(this, 2);
        closeCallback = new ClickListener(this, 3);
        backCallback = new ClickListener(this, 1);
        synchronized (this) {
            // This replaces the -1 start value with only the initial-bind bit. Because 13 & 8 is
            // non-zero, the first C pass also reads the page status as well as wiring the click
            // listeners.
            dirtyFlags = 8L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirty;
        // Taking the bits and zeroing them in one locked step keeps any bit set during this pass
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingViewModel settingViewModel = this.viewModel;
        boolean showContent = false;
        boolean showOptions = false;
        // 13 covers bits 1, 4 and 8 (status flow, view model, initial bind). A call that sets only
        // the fragment bit, 2, leaves both containers as they are.
        if ((13 & dirty) != 0) {
            StateFlow pageStatus = settingViewModel != null ? settingViewModel.getDestroyUserPageStatus() : null;
            BindingHelper.updateFlowRegistration(this, 0, pageStatus);
            Integer num = pageStatus != null ? (Integer) pageStatus.getValue() : null;
            // A null view model, flow or value counts as status 0, which shows the content and
            // hides the options. Status 1 shows the options and hides the content; any other
            // value, such as 2, hides both.
            int status = num == null ? 0 : num;
            showOptions = status == 1;
            showContent = status == 0;
        }
        // The listeners are set only on the initial bind, because the callbacks are final and read
        // fragment and viewModel when they fire.
        if ((dirty & 8) != 0) {
            CommonUtilsKt.setOnClick(backCallback, backIcon, null);
            CommonUtilsKt.setOnClick(cancelCallback, confirmText, null);
            CommonUtilsKt.setOnClick(closeCallback, cancelText, null);
        }
        if ((dirty & 13) != 0) {
            CommonUtilsKt.setVisibilityAnimated(this.optionContainer, showOptions, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.contentContainer, showContent, false, false);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFragment(FragmentNavigator2 fragmentNavigator2) {
        fragment = (DestroyUserFragment) fragmentNavigator2;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        z(27);
        K();
    }

    @Override
    public final void setViewModel(SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        z(55);
        K();
    }

    @Override
    public final void handleCallback(int callbackId) {
        if (callbackId == 1) {
            DestroyUserFragment destroyUserFragment = this.fragment;
            if (destroyUserFragment != null) {
                destroyUserFragment.onNavigateBack();
                return;
            }
            return;
        }
        if (callbackId == 2) {
            SettingViewModel settingViewModel = this.viewModel;
            if (settingViewModel != null) {
                settingViewModel.doCancelUserAccount();
                return;
            }
            return;
        }
        if (callbackId == 3) {
            DestroyUserFragment destroyUserFragment2 = this.fragment;
            if (destroyUserFragment2 != null) {
                destroyUserFragment2.closeFragment(2131362531, true);
            }
        }
    }
}
