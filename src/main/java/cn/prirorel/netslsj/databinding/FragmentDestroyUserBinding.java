/*
 * Declares the data-binding base for the destroy-user screen. It holds a back icon, two linear
 * layouts, and confirm and cancel text views, plus a fragment and a SettingViewModel, each with an
 * abstract setter for a subclass to implement. The static factories bind or inflate layout
 * 2131558486 and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.DestroyUserFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.SettingViewModel;

public abstract class FragmentDestroyUserBinding extends ViewDataBinding {
  public DestroyUserFragment fragment;

  public SettingViewModel viewModel;

  public final ImageView backIcon;

  public final LinearLayout optionContainer;

  public final LinearLayout contentContainer;

  public final FontsTextView confirmText;

  public final FontsTextView cancelText;

  public FragmentDestroyUserBinding(View view, ImageView backIcon, LinearLayout optionContainer,
      LinearLayout contentContainer, FontsTextView confirmText, FontsTextView cancelText) {
    // Passes 1 as the second argument, where the other bases shown here pass 0.
    super(null, 1, view);
    this.backIcon = backIcon;
    this.optionContainer = optionContainer;
    this.contentContainer = contentContainer;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  public static FragmentDestroyUserBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentDestroyUserBinding) ViewDataBinding.B(null, 2131558486, view);
  }

  public static FragmentDestroyUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentDestroyUserBinding) ViewDataBinding.F(inflater, 2131558486, root, attachToRoot, null);
  }

  /**
   * Behaves like the three-argument inflate with a null root and attachToRoot false.
   */
  public static FragmentDestroyUserBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentDestroyUserBinding) ViewDataBinding.F(inflater, 2131558486, null, false, null);
  }

  /**
   * Receives the FragmentNavigator2 interface, while the stored field is typed
   * DestroyUserFragment.
   */
  public abstract void setFragment(FragmentNavigator2 fragment);

  public abstract void setViewModel(SettingViewModel viewModel);
}
