/*
 * Declares the data-binding base for the VIP-overdue dialog. It holds the four bound views, a
 * message string and the dialog as viewModel, with abstract setters that the Impl class fills in.
 * The static factories bind or inflate layout 2131558473 and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.dialog.VipOverdueNoticeDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogVipOverdueNoticeBinding extends ViewDataBinding {
  public String message;

  public VipOverdueNoticeDialog viewModel;

  public final ImageView iconView;

  public final TextView titleView;

  public final FontsTextView confirmButton;

  public final View background;

  /**
   * The views arrive already located, taken from slots of the Impl's bindings array.
   */
  public DialogVipOverdueNoticeBinding(View view, ImageView iconView, TextView titleView,
      FontsTextView confirmButton, View background) {
    super(null, 0, view);
    this.iconView = iconView;
    this.titleView = titleView;
    this.confirmButton = confirmButton;
    this.background = background;
  }

  public static DialogVipOverdueNoticeBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogVipOverdueNoticeBinding) ViewDataBinding.B(null, 2131558473, view);
  }

  public static DialogVipOverdueNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogVipOverdueNoticeBinding) ViewDataBinding.F(inflater, 2131558473, root, attachToRoot, null);
  }

  /**
   * Behaves like the three-argument inflate with a null root and attachToRoot false.
   */
  public static DialogVipOverdueNoticeBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogVipOverdueNoticeBinding) ViewDataBinding.F(inflater, 2131558473, null, false, null);
  }

  /**
   * The Impl casts its argument to VipOverdueNoticeDialog, so a holder of any other type throws
   * ClassCastException.
   */
  public abstract void setViewModel(BindingHolder viewModel);

  public abstract void setMessage(String message);
}
