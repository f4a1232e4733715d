package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.ui.dialog.BindPhoneDialogFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class DialogBindPhoneBinding extends ViewDataBinding {
   public final View closeView;
   public final EditText phoneInput;
   public BindPhoneDialogFragment presenter;
   public final TextView sendCodeView;

   public DialogBindPhoneBinding(View root, EditText phoneInput, TextView sendCodeView, View closeView) {
      super((Object)null, 0, root);
      this.phoneInput = phoneInput;
      this.sendCodeView = sendCodeView;
      this.closeView = closeView;
   }

   /**
    * All three factories use layout id 2131558451. The cast throws ClassCastException on a
    * mismatched binding.
    */
   public static DialogBindPhoneBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogBindPhoneBinding)ViewDataBinding.B((Object)null, 2131558451, view);
   }

   /**
    * Same as the three-argument form, with no parent and attachToParent false.
    */
   public static DialogBindPhoneBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogBindPhoneBinding)ViewDataBinding.F(inflater, 2131558451, (ViewGroup)null, false, (Object)null);
   }

   public static DialogBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (DialogBindPhoneBinding)ViewDataBinding.F(inflater, 2131558451, parent, attachToParent, (Object)null);
   }

   /**
    * The implementation casts its argument to BindPhoneDialogFragment. Passing any other
    * BindingHolder throws ClassCastException.
    */
   public abstract void setPresenter(BindingHolder presenter);
}
