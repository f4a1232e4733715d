/*
 * Declares the data-binding base for the youth-mode notice dialog. It holds a description text
 * view and a close view, and offers static bind and inflate factories for layout 2131558474. It
 * declares no variables or setters.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogYouthModeNotifyBinding extends ViewDataBinding {
  public final FontsTextView descriptionView;

  public final View closeButton;

  public DialogYouthModeNotifyBinding(View view, FontsTextView descriptionView, View closeButton) {
    super(null, 0, view);
    this.descriptionView = descriptionView;
    this.closeButton = closeButton;
  }

  public static DialogYouthModeNotifyBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogYouthModeNotifyBinding) ViewDataBinding.B(null, 2131558474, view);
  }

  public static DialogYouthModeNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogYouthModeNotifyBinding) ViewDataBinding.F(inflater, 2131558474, root, attachToRoot, null);
  }

  /**
   * Behaves like the three-argument inflate with a null root and attachToRoot false.
   */
  public static DialogYouthModeNotifyBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (DialogYouthModeNotifyBinding) ViewDataBinding.F(inflater, 2131558474, null, false, null);
  }
}
