/*
 * Abstract binding for the dialog_open_notifition layout. It holds a title text view and a divider
 * view, both handed in by a subclass constructor, plus the OpenNotificationDialog variable. Static
 * factories pass the layout id to ViewDataBinding.F or B and cast the result to this type. The
 * getters give the dialog its own names for the variable and the text view.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.dialog.OpenNotificationDialog;
import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class DialogOpenNotifitionBinding extends ViewDataBinding {

    public final TextView titleText;

    public final View divider;

    /**
     * Set by setData in DialogOpenNotifitionBindingImpl, and null until that call, so getData
     * returns null before then.
     */
    public OpenNotificationDialog viewData;

    public DialogOpenNotifitionBinding(View _root, TextView titleText, View divider) {
        super(null, 0, _root);
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setData(BindingHolder data);

    // The names OpenNotificationDialog reads the variable and views by.
    public BindingHolder getData() {
        return viewData;
    }
    /** The open button (the gradient one). */
    public TextView getTvOpen() {
        // Returns the same object as the titleText field, so both names refer to one view.
        return titleText;
    }

    public static DialogOpenNotifitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if F returns a binding of another class for this
        // layout id.
        return (DialogOpenNotifitionBinding) ViewDataBinding.F(inflater, R.layout.dialog_open_notifition, root, attachToRoot, null);
    }

    public static DialogOpenNotifitionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogOpenNotifitionBinding) ViewDataBinding.F(inflater, R.layout.dialog_open_notifition, null, false, null);
    }

    public static DialogOpenNotifitionBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogOpenNotifitionBinding) ViewDataBinding.B(null, R.layout.dialog_open_notifition, view);
    }
}
