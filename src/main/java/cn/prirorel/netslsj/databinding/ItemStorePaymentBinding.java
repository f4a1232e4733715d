/*
 * Abstract binding for the item_store_payment layout, holding a PaymentUIState and exposing an
 * icon, a check mark and a name view. The two inflate overloads and bind pass the layout id to
 * ViewDataBinding.F or ViewDataBinding.B and cast the result to this type.
 * ItemStorePaymentBindingImpl implements setPaymentMethod and reads mPaymentMethod when it binds.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.data.ui.PaymentUIState;

@SuppressWarnings("unchecked")
public abstract class ItemStorePaymentBinding extends ViewDataBinding {
  /**
   * Last payment method given to setPaymentMethod. A null value binds to no icon, no name and an
   * unselected check.
   */
  public PaymentUIState mPaymentMethod;

  public final ImageView iconImage;

  public final ImageView checkImage;

  public final TextView nameText;

  public ItemStorePaymentBinding(View _root, ImageView iconImage, ImageView checkImage,
      TextView nameText) {
    // Always passes null and 0 as the first two super arguments, so the views reach this class
    // only through the constructor parameters.
    super(null, 0, _root);
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.nameText = nameText;
  }

  public abstract void setPaymentMethod(@Nullable PaymentUIState paymentMethod);

  @NonNull
  public static ItemStorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStorePaymentBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_payment, root, attachToRoot, null);
  }

  @NonNull
  public static ItemStorePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStorePaymentBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_payment, null, false, null);
  }

  public static ItemStorePaymentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStorePaymentBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_store_payment, view);
  }
}
