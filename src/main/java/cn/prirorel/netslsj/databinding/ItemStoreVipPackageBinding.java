/*
 * Abstract binding for the item_store_vip_package layout that holds a VipPackageUIState and
 * exposes seven views taken from the constructor. The card and root layouts, the duration, price,
 * tag and title texts, and a divider view are stored as final fields. The two inflate overloads
 * and bind pass the layout id to ViewDataBinding.F or ViewDataBinding.B and cast the result to
 * this type. setVipPackage is abstract, so how the package reaches these views depends on the
 * subclass.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.data.ui.VipPackageUIState;

@SuppressWarnings("unchecked")
public abstract class ItemStoreVipPackageBinding extends ViewDataBinding {
  /**
   * Package last stored by a setVipPackage implementation. This class only declares it.
   */
  public VipPackageUIState mVipPackage;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout rootLayout;

  public final TextView durationText;

  public final TextView priceText;

  public final TextView tagText;

  public final TextView titleText;

  /**
   * Typed as a plain View rather than a widget subclass.
   */
  public final View divider;

  public ItemStoreVipPackageBinding(View _root, ConstraintLayout cardLayout,
      ConstraintLayout rootLayout, TextView durationText, TextView priceText, TextView tagText,
      TextView titleText, View divider) {
    // Always passes null and 0 as the first two super arguments, so the seven views come only from
    // this constructor's parameters.
    super(null, 0, _root);
    this.cardLayout = cardLayout;
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setVipPackage(@Nullable VipPackageUIState vipPackage);

  @NonNull
  public static ItemStoreVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreVipPackageBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_vip_package, root, attachToRoot, null);
  }

  @NonNull
  public static ItemStoreVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Equivalent to the three-argument inflate with no parent and attachToRoot false.
    return (ItemStoreVipPackageBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_vip_package, null, false, null);
  }

  public static ItemStoreVipPackageBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Wraps an already inflated view, passing null in place of an inflater.
    return (ItemStoreVipPackageBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_store_vip_package, view);
  }
}
