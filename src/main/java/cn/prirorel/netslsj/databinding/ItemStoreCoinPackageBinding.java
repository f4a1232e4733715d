/*
 * Abstract binding for the item_store_coin_package layout that holds a GoldCoinPackageUIState and
 * exposes four views from it. The subclass constructor hands the views over, and they are kept as
 * final fields. The two inflate overloads and bind each pass the layout id to ViewDataBinding.F or
 * ViewDataBinding.B and cast the result. setCoinPackage is left to
 * ItemStoreCoinPackageBindingImpl, which shows and hides tagLayout and descText according to the
 * package's text.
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

import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;

@SuppressWarnings("unchecked")
public abstract class ItemStoreCoinPackageBinding extends ViewDataBinding {
  /**
   * Package last given to setCoinPackage. It may be null, and binding then shows empty texts with
   * the tag and description hidden.
   */
  public GoldCoinPackageUIState mCoinPackage;

  public final ConstraintLayout tagLayout;

  public final TextView titleText;

  public final TextView descText;

  public final TextView priceText;

  public ItemStoreCoinPackageBinding(View _root, ConstraintLayout tagLayout, TextView titleText,
      TextView descText, TextView priceText) {
    // Always passes null and 0 as the first two super arguments, so the views arrive only as
    // constructor parameters.
    super(null, 0, _root);
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.priceText = priceText;
  }

  public abstract void setCoinPackage(@Nullable GoldCoinPackageUIState coinPackage);

  @NonNull
  public static ItemStoreCoinPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreCoinPackageBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_coin_package, root, attachToRoot, null);
  }

  @NonNull
  public static ItemStoreCoinPackageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreCoinPackageBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_coin_package, null, false, null);
  }

  public static ItemStoreCoinPackageBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreCoinPackageBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_store_coin_package, view);
  }
}
