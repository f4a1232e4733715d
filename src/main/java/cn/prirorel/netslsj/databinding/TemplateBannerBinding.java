/*
 * Declares the typed view holder for a banner block made of a Banner, a RectangleIndicator and a
 * shadow view, with three inputs: isBannerShow, coverImage and indicatorStyle. Instances come from
 * bind or the two inflate overloads, which route through ViewDataBinding with one shared id
 * constant and cast the result. The concrete subclass maps each input to view state after its
 * setter is called.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class TemplateBannerBinding extends ViewDataBinding {
  /**
   * Wrapper types, so each input may be null; the subclass counts a null indicatorStyle as 0.
   */
  public Boolean isBannerShow;

  public String coverImage;

  public Integer indicatorStyle;

  public final Banner banner;

  public final RectangleIndicator indicator;

  public final View shadowView;

  /**
   * The banner and shadow view are only held here; neither this class nor
   * TemplateBannerBindingImpl configures them.
   */
  public TemplateBannerBinding(View view, Banner banner, RectangleIndicator indicator,
      View shadowView) {
    super(null, 0, view);
    this.banner = banner;
    this.indicator = indicator;
    this.shadowView = shadowView;
  }

  public static TemplateBannerBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateBannerBinding) ViewDataBinding.B(null, 2131558623, view);
  }

  public static TemplateBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateBannerBinding) ViewDataBinding.inflateInternal(inflater, 2131558623, parent, attachToParent, null);
  }

  public static TemplateBannerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateBannerBinding) ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, null);
  }

  /**
   * Each implementation marks only its own input as pending, so the views change on the next C
   * pass.
   */
  public abstract void setIndicatorStyle(Integer indicatorStyle);

  public abstract void setCoverImage(String coverImage);

  public abstract void setIsBannerShow(Boolean isBannerShow);
}
