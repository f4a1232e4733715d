/*
 * Declares the slide item binding with one view field and the slide variable. Static bind and
 * inflate helpers cast the binding built for R.layout.item_template_slide to this type. Subclasses
 * supply the view and implement setSlide.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateSlideDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemTemplateSlideBinding extends ViewDataBinding {
  public TemplateSlideDramaItemUIState mSlide;

  public final View slideView;

  /**
   * Passes null, 0 and the root to the parent and keeps the single slide view.
   */
  public ItemTemplateSlideBinding(View _root, View slideView) {
    super(null, 0, _root);
    this.slideView = slideView;
  }

  public static ItemTemplateSlideBinding bind(View view) {
    // Reads the shared mapper before binding.
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateSlideBinding)ViewDataBinding.B(null, R.layout.item_template_slide, view);
  }

  public static ItemTemplateSlideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateSlideBinding)ViewDataBinding.F(inflater, R.layout.item_template_slide, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false.
   */
  public static ItemTemplateSlideBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateSlideBinding)ViewDataBinding.F(inflater, R.layout.item_template_slide, null, false, null);
  }

  /**
   * mSlide is not written in this class; implementations of this method assign it.
   */
  public abstract void setSlide(TemplateSlideDramaItemUIState slide);
}
