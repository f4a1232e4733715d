/*
 * Declares the abstract binding for the dialog_confirm layout: five view references fixed once by
 * the constructor, plus a mutable handler slot and dialog-data slot that subclasses fill through
 * setHandler and setDialogData. The static bind and inflate factories hand R.layout.dialog_confirm
 * to ViewDataBinding's B or F and cast whatever comes back to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import dialog.ConfirmDialogData;
import app.ui.dialog.ConfirmDialogFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    /**
     * Both slots start null; the Impl reads them in C and again each time a click fires, so a null
     * slot turns the matching update or click into a no-op.
     */
    public ConfirmDialogFragment mHandler;
    public ConfirmDialogData mDialogData;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmView;
    public final View dividerView;

    /**
     * Parameter order is icon, title, message, confirm, divider; the Impl fills it from binding
     * array slots 5, 4, 3, 2 and 1.
     */
    public DialogConfirmBinding(View root,
                                ImageView iconView, TextView titleView, TextView messageView,
                                TextView confirmView, View dividerView
    ) {
        super(null, 0, root);
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
        this.dividerView = dividerView;
    }

    /**
     * The cast throws ClassCastException if B returns a binding of another type for this view.
     */
    public static DialogConfirmBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogConfirmBinding) ViewDataBinding.B(null, R.layout.dialog_confirm, view);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogConfirmBinding) ViewDataBinding.F(inflater, R.layout.dialog_confirm, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate with no parent and attachToRoot false.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogConfirmBinding) ViewDataBinding.F(inflater, R.layout.dialog_confirm, null, false, null);
    }

    /**
     * Accepts any BindingHolder, but the Impl casts it to ConfirmDialogFragment.
     */
    public abstract void setHandler(BindingHolder handler);

    public abstract void setDialogData(ConfirmDialogData dialogData);
}
