/*
 * Declares the hot-drama item binding, made up of five view fields and the hotDrama variable.
 * Static bind and inflate helpers cast the binding built for R.layout.item_template_hot_drama to
 * this type. Subclasses pass the views to the constructor and implement setHotDrama.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateHotDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemTemplateHotDramaBinding extends ViewDataBinding {
  public TemplateHotDramaItemUIState mHotDrama;

  public final ImageView cover;

  public final TextView titleView;

  public final TextView rankView;

  public final TextView scoreView;

  public final TextView tagView;

  /**
   * Passes null, 0 and the root to the parent, then stores the five views in the order given.
   */
  public ItemTemplateHotDramaBinding(View _root, ImageView cover, TextView titleView,
      TextView rankView, TextView scoreView, TextView tagView) {
    super(null, 0, _root);
    this.cover = cover;
    this.titleView = titleView;
    this.rankView = rankView;
    this.scoreView = scoreView;
    this.tagView = tagView;
  }

  public static ItemTemplateHotDramaBinding bind(View view) {
    // Reads the shared mapper before binding.
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateHotDramaBinding)ViewDataBinding.B(null, R.layout.item_template_hot_drama, view);
  }

  /**
   * The caller's parent and attach flag pass through unchanged; only the layout id is fixed.
   */
  public static ItemTemplateHotDramaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateHotDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_hot_drama, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false.
   */
  public static ItemTemplateHotDramaBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
    return (ItemTemplateHotDramaBinding)ViewDataBinding.F(inflater, R.layout.item_template_hot_drama, null, false, null);
  }

  /**
   * Implementations decide how the stored mHotDrama reaches the five views.
   */
  public abstract void setHotDrama(TemplateHotDramaItemUIState hotDrama);
}
