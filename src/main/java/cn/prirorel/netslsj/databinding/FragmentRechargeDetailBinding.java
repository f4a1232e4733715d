/*
 * Declares the recharge-detail layout's binding: a header image and a list held as final fields,
 * plus a fragment slot that subclasses fill through setFragment. The static factories inflate or
 * bind one fixed layout resource and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment;

public abstract class FragmentRechargeDetailBinding extends ViewDataBinding {
  
  public RechargeDetailFragment fragment;
  
  public final ImageView headerImage;
    
  public final RecyclerView detailList;
    
  public FragmentRechargeDetailBinding(final View _root, final ImageView headerImage,
      final RecyclerView detailList) {
    // Passes null, 0 and the root to ViewDataBinding; the two views arrive already resolved from
    // the subclass.
    super(null, 0, _root);
    this.headerImage = headerImage;
    this.detailList = detailList;
  }
  
  public static FragmentRechargeDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (FragmentRechargeDetailBinding)F(inflater, 2131558501, root, attachToRoot, null);
  }
  
  public static FragmentRechargeDetailBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentRechargeDetailBinding)F(inflater, 2131558501, null, false, null);
  }
  
  public static FragmentRechargeDetailBinding bind(final View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Uses the same layout id as both inflate overloads.
    return (FragmentRechargeDetailBinding)B(null, 2131558501, view);
  }
  
  public abstract void setFragment(FragmentNavigator2 fragment);
}
