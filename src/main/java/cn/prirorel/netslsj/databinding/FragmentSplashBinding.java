/*
 * Abstract binding type for a layout with no view fields or variables; its three static factories
 * hand one layout number to ViewDataBinding's F or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import binding.BindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {

  /**
   * root and attachToRoot are passed straight through; the one-argument overload passes a null
   * root and false instead.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentSplashBinding) ViewDataBinding.F(inflater, 2131558508, root, attachToRoot, null);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentSplashBinding) ViewDataBinding.F(inflater, 2131558508, null, false, null);
  }

  /**
   * Passes a null component and the given view to B.
   */
  public static FragmentSplashBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentSplashBinding) ViewDataBinding.B(null, 2131558508, view);
  }

  /**
   * Forwards the component, local field count and root unchanged to ViewDataBinding.
   */
  public FragmentSplashBinding(Object _bindingComponent, int _localFieldCount, View root) {
    super(_bindingComponent, _localFieldCount, root);
  }
}
