/*
 * Declares the concat-picture item binding, made up of one ImageView field and the picture
 * variable set through setPicture. Static bind and inflate helpers cast the binding built for
 * R.layout.item_template_concat_pic to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateConcatPicItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemTemplateConcatPicBinding extends ViewDataBinding {
  public TemplateConcatPicItemUIState mPicture;

  public final ImageView imageView;

  /**
   * Passes null, 0 and the root to the parent before storing the image view supplied by the
   * subclass.
   */
  public ItemTemplateConcatPicBinding(View _root, ImageView imageView) {
    super(null, 0, _root);
    this.imageView = imageView;
  }

  public static ItemTemplateConcatPicBinding bind(View view) {
    // Reads the shared mapper before binding.
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateConcatPicBinding)ViewDataBinding.B(null, R.layout.item_template_concat_pic, view);
  }

  public static ItemTemplateConcatPicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateConcatPicBinding)ViewDataBinding.F(inflater, R.layout.item_template_concat_pic, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false.
   */
  public static ItemTemplateConcatPicBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateConcatPicBinding)ViewDataBinding.F(inflater, R.layout.item_template_concat_pic, null, false, null);
  }

  /**
   * ItemTemplateConcatPicBindingImpl implements this by storing the picture and setting bit 0 for
   * its next C pass.
   */
  public abstract void setPicture(TemplateConcatPicItemUIState picture);
}
