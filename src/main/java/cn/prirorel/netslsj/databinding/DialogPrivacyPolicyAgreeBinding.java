/*
 * Abstract binding for the dialog_privacy_policy_agree layout. It has three LinearLayout fields
 * and two FontsTextView fields filled by a subclass constructor, plus the PrivacyPolicyUIState
 * variable. Static factories pass the layout id to ViewDataBinding.F or B and cast the result. The
 * subclass supplies setData, which stores the state so its texts are bound again.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;
import app.privacy.PrivacyPolicyUIState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogPrivacyPolicyAgreeBinding extends ViewDataBinding {

    /**
     * The subclass passes bindings slot 6 here, not slot 0, and wires the agree tap to it.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout buttonLayout;

    public final FontsTextView titleText;

    public final FontsTextView bodyText;

    /**
     * Null until setData runs; the subclass reads two spannable texts and two click actions from
     * it.
     */
    public PrivacyPolicyUIState data;

    public DialogPrivacyPolicyAgreeBinding(View _root, LinearLayout rootLayout, LinearLayout contentLayout,
            LinearLayout buttonLayout, FontsTextView titleText, FontsTextView bodyText) {
        super(null, 0, _root);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setData(PrivacyPolicyUIState data);

    public static DialogPrivacyPolicyAgreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if F returns a binding of another class for this
        // layout id.
        return (DialogPrivacyPolicyAgreeBinding) ViewDataBinding.F(inflater, R.layout.dialog_privacy_policy_agree, root, attachToRoot, null);
    }

    public static DialogPrivacyPolicyAgreeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogPrivacyPolicyAgreeBinding) ViewDataBinding.F(inflater, R.layout.dialog_privacy_policy_agree, null, false, null);
    }

    public static DialogPrivacyPolicyAgreeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogPrivacyPolicyAgreeBinding) ViewDataBinding.B(null, R.layout.dialog_privacy_policy_agree, view);
    }
}
