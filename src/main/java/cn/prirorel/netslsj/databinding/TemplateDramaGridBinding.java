/*
 * Declares the typed view holder for a drama grid block: a LinearLayout, a count text view and a
 * RecyclerView, with a TemplateDramaGridUIState input. bind and the two inflate overloads route
 * through ViewDataBinding with one shared id constant and cast the result to this type. setData is
 * abstract, so a subclass decides how the data reaches the views.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateDramaGridUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateDramaGridBinding extends ViewDataBinding {
  /**
   * Held for the subclass; nothing in this class reads it, so it may be null until setData runs.
   */
  public TemplateDramaGridUIState mData;

  public final LinearLayout root;

  public final TextView tvNumber;

  public final RecyclerView gridList;

  /**
   * The countText argument is stored as tvNumber; the other views keep their parameter names.
   */
  public TemplateDramaGridBinding(View view, LinearLayout root, TextView countText,
      RecyclerView gridList) {
    super(null, 0, view);
    this.root = root;
    this.tvNumber = countText;
    this.gridList = gridList;
  }

  public static TemplateDramaGridBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateDramaGridBinding) ViewDataBinding.B(null, 2131558626, view);
  }

  public static TemplateDramaGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateDramaGridBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, parent, attachToParent, null);
  }

  /**
   * No parent is given and attachToParent is false, so the caller must add the root view to a
   * hierarchy.
   */
  public static TemplateDramaGridBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateDramaGridBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, null, false, null);
  }

  /**
   * Only declared here; the implementing subclass stores the value and updates the views.
   */
  public abstract void setData(TemplateDramaGridUIState data);
}
