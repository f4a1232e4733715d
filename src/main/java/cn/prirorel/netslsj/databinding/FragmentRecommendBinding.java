/*
 * Declares the recommend screen's binding: a root ConstraintLayout, an image and a ViewPager2 held
 * as final fields, plus a RecommendViewModel slot that subclasses fill through setViewModel. The
 * static factories inflate or bind a single fixed layout resource and cast the result to this
 * type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.viewmodel.RecommendViewModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  
  public RecommendViewModel mViewModel;
  
  public final ConstraintLayout mboundView0;
  
  public final ImageView closeImage;
  
  public final ViewPager2 viewPager;
  
  /**
   * The parameter names differ from the fields they fill: rootLayout goes to mboundView0 and
   * shortVideoImage goes to closeImage.
   */
  public FragmentRecommendBinding(final View _root,
      final ConstraintLayout rootLayout, final ImageView shortVideoImage,
      final ViewPager2 viewPager) {
    // Passes null, 1 and the root to ViewDataBinding; the views arrive already resolved from the
    // subclass.
    super(null, 1, _root);
    this.mboundView0 = rootLayout;
    this.closeImage = shortVideoImage;
    this.viewPager = viewPager;
  }
  
  public static FragmentRecommendBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentRecommendBinding)F(inflater, 2131558502, root, attachToRoot, null);
  }
  
  public static FragmentRecommendBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // The same layout id as the other factories; this overload passes a null parent and false for
    // attaching.
    return (FragmentRecommendBinding)F(inflater, 2131558502, null, false, null);
  }
  
  public static FragmentRecommendBinding bind(final View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentRecommendBinding)B(null, 2131558502, view);
  }
  
  public abstract void setViewModel(RecommendViewModel viewModel);
}
