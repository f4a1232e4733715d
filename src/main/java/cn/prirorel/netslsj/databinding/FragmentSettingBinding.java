/*
 * Declares the settings screen binding: four views set by the constructor and the properties
 * mViewModel, mFragment, mItem and mTitle. bind and both inflate overloads pass one fixed number
 * to ViewDataBinding.B or F and cast the result to this type. The four setters are abstract, so
 * title, callback, item and view model are stored and applied by whichever subclass implements
 * them.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import app.mine.SettingUIState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.SettingFragment;
import cn.prirorel.netslsj.viewmodel.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
   public final ImageView avatarView;
   public final LinearLayout accountRow;
   public final LinearLayout cacheRow;
   public final LinearLayout aboutRow;

   public SettingViewModel mViewModel;
   public SettingFragment mFragment;
   public SettingUIState mItem;
   public String mTitle;

   /**
    * The three LinearLayouts fill accountRow, cacheRow and aboutRow in that order, and the
    * ImageView comes last into avatarView, although avatarView is declared first among the fields.
    */
   public FragmentSettingBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView) {
      super(null, 1, view);
      this.accountRow = linearLayout;
      this.cacheRow = linearLayout2;
      this.aboutRow = linearLayout3;
      this.avatarView = imageView;
   }

   public static FragmentSettingBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSettingBinding) ViewDataBinding.B(null, 2131558507, view);
   }

   public static FragmentSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSettingBinding) ViewDataBinding.F(layoutInflater, 2131558507, viewGroup, z, null);
   }

   public static FragmentSettingBinding inflate(LayoutInflater layoutInflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSettingBinding) ViewDataBinding.F(layoutInflater, 2131558507, null, false, null);
   }

   public abstract void setTitle(String title);

   public abstract void setCallback(FragmentNavigator2 callback);

   public abstract void setItem(SettingUIState item);

   public abstract void setViewModel(SettingViewModel viewModel);
}
