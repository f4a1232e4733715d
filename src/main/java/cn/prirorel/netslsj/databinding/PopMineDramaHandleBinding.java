/*
 * Declares the typed view holder for a pop-up with two image views, a FontsTextView, two plain
 * views and two Boolean inputs, showHandle and showText. Callers get an instance through bind or
 * one of the two inflate overloads; all three pass the same id constant to ViewDataBinding and
 * cast the result to this type. The concrete subclass implements both setters and turns the stored
 * values into view state.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class PopMineDramaHandleBinding extends ViewDataBinding {
  /**
   * Inputs read by the subclass on its next C pass, not when they are assigned; nothing here stops
   * them from being null.
   */
  public Boolean showHandle;

  public Boolean showText;

  public final ImageView dramaBadge;

  public final ImageView dramaHandle;

  public final FontsTextView titleText;

  public final View touchArea;

  public final View overlay;

  /**
   * The views are fixed at construction and never reassigned; only the two Boolean inputs change
   * later.
   */
  public PopMineDramaHandleBinding(View view, ImageView dramaBadge, ImageView dramaHandle,
      FontsTextView titleText, View touchArea, View overlay) {
    super(null, 0, view);
    this.dramaBadge = dramaBadge;
    this.dramaHandle = dramaHandle;
    this.titleText = titleText;
    this.touchArea = touchArea;
    this.overlay = overlay;
  }

  public static PopMineDramaHandleBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // The cast throws ClassCastException if ViewDataBinding returns a binding of another type for
    // this view.
    return (PopMineDramaHandleBinding) ViewDataBinding.B(null, 2131558616, view);
  }

  public static PopMineDramaHandleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (PopMineDramaHandleBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, parent, attachToParent, null);
  }

  public static PopMineDramaHandleBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // With a null parent and attachToParent false, the caller must add the returned root view to a
    // hierarchy itself.
    return (PopMineDramaHandleBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, null, false, null);
  }

  /**
   * Implementations store the value and mark it pending; the views change only when C runs.
   */
  public abstract void setShowHandle(Boolean showHandle);

  public abstract void setShowText(Boolean showText);
}
