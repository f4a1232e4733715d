/*
 * Concrete binding for the privacy agreement dialog. The constructor reads seven view slots from
 * ViewDataBinding.H with no id map, sets the 0x4 initial-binding flag and creates the agree and
 * cancel listeners. C applies backgrounds, listeners and a fixed string only on the initial pass.
 * It copies the two spannable texts from the state whenever the 0x1 or 0x4 bit is set. Taps route
 * to onClick, which runs the state's agree or disagree action.
 */
package cn.prirorel.netslsj.databinding;

import app.privacy.PrivacyPolicyUIState;

import listener.ClickHandler;
import listener.ClickListener;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;
import adapter.TextBindingAdapter;
import cn.prirorel.netslsj.view.FontsTextView;

public class DialogPrivacyPolicyAgreeBindingImpl extends DialogPrivacyPolicyAgreeBinding implements ClickHandler {

    public final FontsTextView mboundView5;
    public final ClickListener agreeListener;
    public final ClickListener cancelListener;

    public DialogPrivacyPolicyAgreeBindingImpl(View root) {
        // With null for the id map, every view comes by index, and slots 0 to 6 are all read in
        // the constructor.
        this(root, ViewDataBinding.H(root, 7, null));
    }

    private DialogPrivacyPolicyAgreeBindingImpl(View root, Object[] bindings) {
        // The super arguments are slot 6 as rootLayout, 1 as contentLayout, 4 as buttonLayout, 2
        // as titleText and 3 as bodyText; slot 5 is kept here as mboundView5.
        super(root, (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[4],
                (FontsTextView) bindings[2], (FontsTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView5 = (FontsTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        N(root);
        // listeners
        this.agreeListener = new ClickListener(this, 2);
        this.cancelListener = new ClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setData(PrivacyPolicyUIState Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(48);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        SpannableString dataPrivacyTextUy = null;
        int dataStartColor = 0;
        SpannableString dataPrivacyTextCn = null;
        int dataEndColor = 0;
        int dataColor = 0;
        int dataColor1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyPolicyUIState data = this.data;

        // The 0x5 mask covers both the data bit and the initial bit, so the texts are read on the
        // first pass and after each setData; with no state set they stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataPrivacyTextCn = data.privacyTextCn;
                dataPrivacyTextUy = data.privacyTextUy;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // color resource ids
            dataColor = 2131100460;
            dataStartColor = 2131099716;
            dataColor1 = 2131099718;
            dataEndColor = 2131099733;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // rootLayout carries the agree listener and buttonLayout the cancel listener, so case
            // 2 fires from rootLayout and case 1 from buttonLayout.
            CommonUtilsKt.setGradientBackground(this.rootLayout, dataColor1, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(agreeListener, this.rootLayout, null);
            CommonUtilsKt.setGradientBackground(this.contentLayout, dataColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.buttonLayout, 0, 0, 0, dataEndColor, dataStartColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(cancelListener, this.buttonLayout, null);
            // The string is looked up only on the initial pass, so setData does not refresh it.
            TextBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(2131951657));
        }
        // After setData the flags are 0x1. Since 0x1 & 0x4 is 0 the block above is skipped, while
        // 0x1 & 0x5 is 1, so both texts are rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setSpannableText(this.titleText, dataPrivacyTextUy);
            TextBindingAdapter.setSpannableText(this.bodyText, dataPrivacyTextCn);
        }
    }

    @Override
    public final void onClick(int _id) {
        switch(_id) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                PrivacyPolicyUIState data = this.data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Id 1 is the cancel listener on buttonLayout, so that tap runs the disagree
                    // action; nothing runs if no state is set.
                    data.onClickDisAgreeAction.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                PrivacyPolicyUIState data = this.data;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Id 2 comes from the tap on rootLayout.
                    data.onClickAgreeAction.invoke();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1L data, 0x4L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
