/*
 * Declares the drama item binding with eight view fields and a drama variable. Static bind and
 * inflate helpers cast the binding built for R.layout.item_template_drama to this type.
 * ItemTemplateDramaBindingImpl supplies the views and implements setDrama.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class ItemTemplateDramaBinding extends ViewDataBinding {
  public TemplateDramaItemUIState mDrama;

  /**
   * The implementation fills this from slot 6 and loads the drama's lbIconUrl into it, while
   * coverUrl goes to playIcon.
   */
  public final ImageView cover;

  public final ImageView badgeOne;

  public final ImageView badgeTwo;

  public final FontsTextView titleView;

  public final FontsTextView subtitleView;

  public final FontsTextView tagView;

  /**
   * Filled from slot 1; the implementation loads the drama's coverUrl here.
   */
  public final ImageView playIcon;

  /**
   * Receives the drama name and nameTxtColor in the implementation.
   */
  public final TextView durationView;

  /**
   * Passes null, 0 and the root to the parent, then keeps the eight views in the order given.
   */
  public ItemTemplateDramaBinding(View _root, ImageView cover, ImageView badgeOne,
      ImageView badgeTwo, FontsTextView titleView, FontsTextView subtitleView,
      FontsTextView tagView, ImageView playIcon, TextView durationView) {
    super(null, 0, _root);
    this.cover = cover;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.playIcon = playIcon;
    this.durationView = durationView;
  }

  public static ItemTemplateDramaBinding bind(View view) {
    // Reads the shared mapper before binding.
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateDramaBinding)ViewDataBinding.B(null, R.layout.item_template_drama, view);
  }

  public static ItemTemplateDramaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_drama, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false.
   */
  public static ItemTemplateDramaBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_drama, null, false, null);
  }

  public abstract void setDrama(TemplateDramaItemUIState drama);
}
