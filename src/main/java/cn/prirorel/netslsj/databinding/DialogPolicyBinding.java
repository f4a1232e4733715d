/*
 * Abstract binding for the dialog_policy layout. It holds three FontsTextView fields set by a
 * subclass constructor and the DialogPolicyData variable. Static factories pass the layout id to
 * ViewDataBinding.F or B and cast the result. setData is left to the subclass, which stores the
 * policy.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import app.policy.DialogPolicyData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogPolicyBinding extends ViewDataBinding {

    public final FontsTextView titleText;

    public final FontsTextView contentText;

    public final FontsTextView agreeText;

    /**
     * Null until setData runs; the subclass's click handling reads its agree and cancel actions
     * from here.
     */
    public DialogPolicyData policy;

    public DialogPolicyBinding(View _root, FontsTextView titleText, FontsTextView contentText, FontsTextView agreeText) {
        super(null, 0, _root);
        this.titleText = titleText;
        this.contentText = contentText;
        this.agreeText = agreeText;
    }

    public abstract void setData(DialogPolicyData data);

    public static DialogPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if F returns a binding of another class for this
        // layout id.
        return (DialogPolicyBinding) ViewDataBinding.F(inflater, R.layout.dialog_policy, root, attachToRoot, null);
    }

    public static DialogPolicyBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogPolicyBinding) ViewDataBinding.F(inflater, R.layout.dialog_policy, null, false, null);
    }

    public static DialogPolicyBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast fails with ClassCastException if B returns a binding of another class.
        return (DialogPolicyBinding) ViewDataBinding.B(null, R.layout.dialog_policy, view);
    }
}
