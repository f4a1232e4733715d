/*
 * Declares the typed view holder for a long-press guide pop-up made of an icon and an overlay
 * view, with no bindable inputs. bind and the two inflate overloads each pass the same id constant
 * to ViewDataBinding and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class PopMineDramaLongPressGuideBinding extends ViewDataBinding {
  public final ImageView guideIcon;

  public final View guideOverlay;

  public PopMineDramaLongPressGuideBinding(View view, ImageView guideIcon, View guideOverlay) {
    super(null, 0, view);
    this.guideIcon = guideIcon;
    this.guideOverlay = guideOverlay;
  }

  /**
   * The cast throws ClassCastException if ViewDataBinding returns a binding of another type for
   * the given view.
   */
  public static PopMineDramaLongPressGuideBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (PopMineDramaLongPressGuideBinding) ViewDataBinding.B(null, 2131558617, view);
  }

  public static PopMineDramaLongPressGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (PopMineDramaLongPressGuideBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, parent, attachToParent, null);
  }

  /**
   * No parent is given and attachToParent is false, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static PopMineDramaLongPressGuideBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (PopMineDramaLongPressGuideBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, null, false, null);
  }
}
