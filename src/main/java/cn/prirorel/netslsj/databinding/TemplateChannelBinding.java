/*
 * Declares the typed view holder for a channel block: a header layout, two text views, a cover
 * image and a RecyclerView, fed by a TemplateChannelUIState and a title string. bind and the two
 * inflate overloads go through ViewDataBinding with one shared id constant and cast the result to
 * this type. The concrete subclass turns channel into colors, texts and visibility, and uses title
 * as the cover image source.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateChannelUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateChannelBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then treats every text as empty and every color as 0.
   */
  public TemplateChannelUIState channel;

  /**
   * The subclass passes this to the image loader for cover; no text view shows it.
   */
  public String title;

  public final ConstraintLayout root;

  public final TextView nameText;

  public final ImageView cover;

  public final RecyclerView dramaList;

  public final TextView moreText;

  /**
   * dramaList is only held here; neither this class nor TemplateChannelBindingImpl sets an adapter
   * on it.
   */
  public TemplateChannelBinding(View view, ConstraintLayout root, TextView nameText,
      ImageView cover, RecyclerView dramaList, TextView moreText) {
    super(null, 0, view);
    this.root = root;
    this.nameText = nameText;
    this.cover = cover;
    this.dramaList = dramaList;
    this.moreText = moreText;
  }

  public static TemplateChannelBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateChannelBinding) ViewDataBinding.B(null, 2131558624, view);
  }

  public static TemplateChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateChannelBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, parent, attachToParent, null);
  }

  /**
   * No parent is given and attachToParent is false, so the caller must add the root view to a
   * hierarchy.
   */
  public static TemplateChannelBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateChannelBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, null);
  }

  /**
   * Implementations mark the input as pending; views change on the next C pass.
   */
  public abstract void setTitle(String title);

  public abstract void setChannel(TemplateChannelUIState channel);
}
