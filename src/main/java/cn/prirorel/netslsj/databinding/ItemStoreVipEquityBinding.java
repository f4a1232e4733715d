/*
 * Abstract binding for the item_store_vip_equity layout that keeps the VipEquityUIState it
 * displays. The two inflate overloads and bind read DataBinderHolder.mapper, pass the layout id to
 * ViewDataBinding.F or ViewDataBinding.B, and cast the result. ItemStoreVipEquityBindingImpl
 * implements setEquity, which stores the value in mEquity.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.VipEquityUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemStoreVipEquityBinding extends ViewDataBinding {
  /**
   * Equity last given to setEquity. It may be null, and binding then shows no name and no icon.
   */
  public VipEquityUIState mEquity;

  public ItemStoreVipEquityBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  public abstract void setEquity(@Nullable VipEquityUIState equity);

  @NonNull
  public static ItemStoreVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreVipEquityBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_vip_equity, root, attachToRoot, null);
  }

  @NonNull
  public static ItemStoreVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Equivalent to the three-argument inflate with no parent and attachToRoot false.
    return (ItemStoreVipEquityBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_vip_equity, null, false, null);
  }

  public static ItemStoreVipEquityBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreVipEquityBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_store_vip_equity, view);
  }
}
