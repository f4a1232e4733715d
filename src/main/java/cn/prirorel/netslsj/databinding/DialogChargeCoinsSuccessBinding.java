package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import app.charge.dialog.ChargeSuccessDialog;

import contract.BindingHolder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogChargeCoinsSuccessBinding extends ViewDataBinding {
   public final FontsTextView amountView;
   public SpannableString amountText;
   public final View closeView;
   public ChargeSuccessDialog presenter;
   public final FontsTextView titleView;

   public DialogChargeCoinsSuccessBinding(View root, FontsTextView titleView, FontsTextView amountView, View closeView) {
      super((Object)null, 0, root);
      this.titleView = titleView;
      this.amountView = amountView;
      this.closeView = closeView;
   }

   /**
    * All three factories use layout id 2131558452. The cast fails with ClassCastException on any
    * other binding type.
    */
   public static DialogChargeCoinsSuccessBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogChargeCoinsSuccessBinding)ViewDataBinding.B((Object)null, 2131558452, view);
   }

   /**
    * Same as the three-argument form, with no parent and attachToParent false.
    */
   public static DialogChargeCoinsSuccessBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogChargeCoinsSuccessBinding)ViewDataBinding.F(inflater, 2131558452, (ViewGroup)null, false, (Object)null);
   }

   public static DialogChargeCoinsSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogChargeCoinsSuccessBinding)ViewDataBinding.F(inflater, 2131558452, parent, attachToParent, (Object)null);
   }

   public abstract void setAmountText(SpannableString amountText);

   /**
    * The implementation requires a ChargeSuccessDialog. Any other BindingHolder throws
    * ClassCastException.
    */
   public abstract void setPresenter(BindingHolder presenter);
}
