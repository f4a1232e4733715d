/*
 * Binds the login verification-code screen: a back button, a resend layout, a timer layout and a
 * timer text are wired to a LoginInputVerifierCodeFragment and a LoginViewModel held by the
 * superclass. Each setter stores its value and sets one bit of mDirtyFlags under the instance
 * lock. C takes and clears those bits in one locked step and updates only the views whose inputs
 * changed. The constructor sets only the initial bit, so the first C pass both attaches the click
 * listeners and sets the two layouts' visibility. Clicks come back through onCallbackClick with
 * the id each ClickListener was built with.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;

import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.view.InputCodeEditText;
import cn.prirorel.netslsj.viewmodel.LoginViewModel;

public class FragmentLoginInputVerifierCodeBindingImpl extends FragmentLoginInputVerifierCodeBinding implements ClickHandler {

    /**
     * Maps five integer keys to slots 5 to 9 of the bindings array the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362507, 5);
        sViewsWithIds.put(2131361841, 6);
        sViewsWithIds.put(2131362701, 7);
        sViewsWithIds.put(2131362700, 8);
        sViewsWithIds.put(2131362069, 9);
    }
    // bit 0: fragment, bit 1: view model, bit 2: initial binding
    public long mDirtyFlags = -1L;
    // variables
    // The binding's views under the names this class reads them by
    private final ImageView img1 = backButton;
    private final LinearLayout layoutResend = resendLayout;
    private final LinearLayout layoutTimer = timerLayout;
    /**
     * tvVerifierCode is the same view as timerText, so callback 2 is attached to the timer text.
     */
    private final FontsTextView tvVerifierCode = timerText;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public FragmentLoginInputVerifierCodeBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 10, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout; slots 1 to 4 and 7 to 9 become the superclass views, in
     * the order the superclass constructor lists them.
     */
    private FragmentLoginInputVerifierCodeBindingImpl(View root, Object[] bindings) {
        super(root
            , (InputCodeEditText) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (FontsTextView) bindings[4]
            , (FontsTextView) bindings[8]
            , (FontsTextView) bindings[7]
            );
        this.img1.setTag(null);
        this.layoutResend.setTag(null);
        this.layoutTimer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvVerifierCode.setTag(null);
        N(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the -1 from the field initializer with only the initial bit, so C sees bit 2
        // set and bits 0 and 1 clear until a setter runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setFragmentCallback(FragmentNavigator2 Fragment) {
        // The cast throws ClassCastException for any other FragmentNavigator2; null passes and
        // makes back clicks do nothing.
        this.fragment = (LoginInputVerifierCodeFragment) Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(27);
        K();
    }
    @Override
    public final void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(55);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        // Snapshot and clear happen together under the lock, so a bit a setter raises after the
        // snapshot waits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // Mask 0x6 is the view model bit or the initial bit. Example: on the first pass with
        // viewModel null, isCn is false, so the resend layout gets false and the timer layout gets
        // true.
        long viewModelDirty = dirtyFlags & 0x6L;
        boolean viewModelIsCn;
        boolean booleanFalseViewModelIsCn;

        if (viewModelDirty != 0) {
            if (viewModel != null) {
                viewModelIsCn = viewModel.isCn();
            } else {
                viewModelIsCn = false;
            }
            booleanFalseViewModelIsCn = !viewModelIsCn;
        } else {
            viewModelIsCn = false;
            booleanFalseViewModelIsCn = false;
        }
        // Listeners are attached only on the initial pass; later passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonUtilsKt.setClickListener(this.mCallback1, this.img1, null);
            CommonUtilsKt.setClickListener(this.mCallback2, this.tvVerifierCode, null);
        }
        if (viewModelDirty != 0) {
            CommonUtilsKt.setVisibilityAnimated(this.layoutResend, viewModelIsCn, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.layoutTimer, booleanFalseViewModelIsCn, false, false);
        }
    }

    // 1: back, 2: resend the SMS code
    @Override
    public final void onCallbackClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Reading the field into a local makes the null check and the call use the same
                // reference.
                FragmentNavigator2 fragment = this.fragment;
                if (fragment != null) {
                    fragment.onNavigateBack();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendSms(true);
                }
                break;
            }
        }
    }

}
