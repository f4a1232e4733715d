/*
 * Abstract binding for the item_self_ad_banner layout that keeps the SelfAdInfoItem2 shown in it.
 * Each of the two inflate overloads and bind reads DataBinderHolder.mapper, passes the layout id
 * to ViewDataBinding.F or ViewDataBinding.B, and casts the result to this type.
 * ItemSelfAdBannerBindingImpl implements setAd, which fills mAd.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SelfAdInfoItem2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSelfAdBannerBinding extends ViewDataBinding {
  /**
   * Last ad passed to setAd, possibly null; the subclass reads it both when binding and when the
   * banner is clicked.
   */
  public SelfAdInfoItem2 mAd;

  public ItemSelfAdBannerBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  public abstract void setAd(@Nullable SelfAdInfoItem2 ad);

  @NonNull
  public static ItemSelfAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemSelfAdBannerBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_self_ad_banner, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelfAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Equivalent to the three-argument inflate with no parent and attachToRoot false.
    return (ItemSelfAdBannerBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_self_ad_banner, null, false, null);
  }

  public static ItemSelfAdBannerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Takes an already inflated view and passes null in place of an inflater.
    return (ItemSelfAdBannerBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_self_ad_banner, view);
  }
}
