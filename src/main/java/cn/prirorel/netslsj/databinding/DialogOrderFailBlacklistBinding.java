/*
 * Abstract binding for the dialog_order_fail_blacklist layout. It keeps the close image, confirm
 * text and background views passed in by a subclass, along with the CreateOrderFailDialog
 * variable. Static factories hand the layout id to ViewDataBinding.F or B and cast the result to
 * this type. There are no getters, so callers read the public fields directly.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.charge.dialog.CreateOrderFailDialog;
import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogOrderFailBlacklistBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public final FontsTextView confirmText;

    public final View background;

    /**
     * Filled by setData in DialogOrderFailBlacklistBindingImpl, which casts its BindingHolder
     * argument to this type; it is null until that call.
     */
    public CreateOrderFailDialog presenter;

    public DialogOrderFailBlacklistBinding(View _root, ImageView closeButton, FontsTextView confirmText, View background) {
        super(null, 0, _root);
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.background = background;
    }

    public abstract void setData(BindingHolder data);

    public static DialogOrderFailBlacklistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if F returns a binding of another class for this
        // layout id.
        return (DialogOrderFailBlacklistBinding) ViewDataBinding.F(inflater, R.layout.dialog_order_fail_blacklist, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate, with no parent and attachToRoot false.
     */
    public static DialogOrderFailBlacklistBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogOrderFailBlacklistBinding) ViewDataBinding.F(inflater, R.layout.dialog_order_fail_blacklist, null, false, null);
    }

    public static DialogOrderFailBlacklistBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogOrderFailBlacklistBinding) ViewDataBinding.B(null, R.layout.dialog_order_fail_blacklist, view);
    }
}
