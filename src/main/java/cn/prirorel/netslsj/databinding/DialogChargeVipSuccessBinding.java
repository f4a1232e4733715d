/*
 * Abstract data-binding class for the VIP success dialog: it holds a title, an action button and
 * an overlay view, plus two bindable variables set through abstract setters. The static bind and
 * inflate methods use one fixed layout id and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.charge.dialog.ChargeVipSuccessDialog;
import flow.ChargeStateCollector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogChargeVipSuccessBinding extends ViewDataBinding {
    /**
     * setViewModel accepts any BindingHolder, but this field is typed as the dialog, so
     * implementations must cast.
     */
    public ChargeVipSuccessDialog viewModel;
    public String message;
    public final TextView titleText;
    public final FontsTextView actionButton;
    public final View overlayView;

    public DialogChargeVipSuccessBinding(
            View view,
            TextView titleText,
            FontsTextView actionButton,
            View overlayView) {
        // A local field count of 0 means this layout observes no fields and reacts only to its
        // setters.
        super(null, 0, view);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.overlayView = overlayView;
    }

    public static DialogChargeVipSuccessBinding bind(View view) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogChargeVipSuccessBinding) ViewDataBinding.B(null, 2131558455, view);
    }

    public static DialogChargeVipSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogChargeVipSuccessBinding) ViewDataBinding.inflate(layoutInflater, 2131558455, root, attachToRoot, null);
    }

    public static DialogChargeVipSuccessBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogChargeVipSuccessBinding) ViewDataBinding.inflate(layoutInflater, 2131558455, null, false, null);
    }

    public abstract void setViewModel(BindingHolder bindingHolder);

    public abstract void setMessage(String str);
}
