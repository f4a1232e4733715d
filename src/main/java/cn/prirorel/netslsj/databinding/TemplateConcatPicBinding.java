/*
 * Declares the typed view holder for a block that holds only one RecyclerView, picList, and has no
 * bindable inputs. bind and the two inflate overloads pass one shared id constant to
 * ViewDataBinding and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateConcatPicBinding extends ViewDataBinding {
  public final RecyclerView picList;

  /**
   * Unlike the other holders here, the RecyclerView comes before the root view in the parameter
   * list.
   */
  public TemplateConcatPicBinding(RecyclerView picList, View view) {
    super(null, 0, view);
    this.picList = picList;
  }

  /**
   * The cast throws ClassCastException if ViewDataBinding returns another binding type for this
   * view.
   */
  public static TemplateConcatPicBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateConcatPicBinding) ViewDataBinding.B(null, 2131558625, view);
  }

  public static TemplateConcatPicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateConcatPicBinding) ViewDataBinding.inflateInternal(inflater, 2131558625, parent, attachToParent, null);
  }

  /**
   * No parent is given and attachToParent is false, so the caller adds the root view to a
   * hierarchy.
   */
  public static TemplateConcatPicBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (TemplateConcatPicBinding) ViewDataBinding.inflateInternal(inflater, 2131558625, null, false, null);
  }
}
