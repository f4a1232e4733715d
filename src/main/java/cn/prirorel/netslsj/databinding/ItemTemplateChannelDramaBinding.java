/*
 * Declares the view fields and the vip and drama variables for the channel-drama item layout.
 * Static bind and inflate helpers cast the binding built for R.layout.item_template_channel_drama
 * to this type. ItemTemplateChannelDramaBindingImpl fills the fields and implements setDrama and
 * setVip.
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

public abstract class ItemTemplateChannelDramaBinding extends ViewDataBinding {
  /**
   * Boxed, so null is possible; the implementation passes it through L before using it.
   */
  public Boolean mVip;

  public TemplateDramaItemUIState mDrama;

  public final ImageView cover;

  public final View freeBadge;

  public final TextView titleView;

  public final View overlay;

  /**
   * The parent receives null, 0 and the root; the four views arrive already taken from the
   * bindings array by the subclass.
   */
  public ItemTemplateChannelDramaBinding(View _root, ImageView cover, View freeBadge,
      TextView titleView, View overlay) {
    super(null, 0, _root);
    this.cover = cover;
    this.freeBadge = freeBadge;
    this.titleView = titleView;
    this.overlay = overlay;
  }

  public static ItemTemplateChannelDramaBinding bind(View view) {
    // Reads the shared mapper before binding.
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateChannelDramaBinding)ViewDataBinding.B(null, R.layout.item_template_channel_drama, view);
  }

  public static ItemTemplateChannelDramaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateChannelDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_channel_drama, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false.
   */
  public static ItemTemplateChannelDramaBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateChannelDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_channel_drama, null, false, null);
  }

  /**
   * The implementation stores the drama and marks it dirty for its next C pass.
   */
  public abstract void setDrama(TemplateDramaItemUIState drama);

  public abstract void setVip(Boolean vip);
}
