/*
 * Abstract binding for the item_template_banner layout that holds a TemplateBannerItemUIState and
 * exposes one divider view. The two inflate overloads and bind pass the layout id to
 * ViewDataBinding.F or ViewDataBinding.B and cast the result. setBannerData is abstract and left
 * to a subclass.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateBannerItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemTemplateBannerBinding extends ViewDataBinding {
  /**
   * Named bannerData, without the m prefix the other data fields here use, so setBannerData
   * implementations must write this exact field.
   */
  public TemplateBannerItemUIState bannerData;

  public final View divider;

  public ItemTemplateBannerBinding(View _root, View divider) {
    // Always passes null and 0 as the first two super arguments. The divider comes only from the
    // constructor parameter.
    super(null, 0, _root);
    this.divider = divider;
  }

  public abstract void setBannerData(@Nullable TemplateBannerItemUIState bannerData);

  @NonNull
  public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemTemplateBannerBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_template_banner, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Equivalent to the three-argument inflate with no parent and attachToRoot false.
    return (ItemTemplateBannerBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_template_banner, null, false, null);
  }

  public static ItemTemplateBannerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemTemplateBannerBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_template_banner, view);
  }
}
