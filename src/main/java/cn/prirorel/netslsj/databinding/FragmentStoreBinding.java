/*
 * Abstract binding for a layout with fourteen view references and two variables, a StoreFragment
 * listener and a StoreViewModel. The constructor stores each view in a final field after passing a
 * null component and a local field count of 3 to ViewDataBinding. Subclasses supply the two
 * setters that fill the variables. Static inflate and bind methods hand one layout number to
 * ViewDataBinding's F or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import binding.BindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.store.StoreFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.StoreViewModel;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the argument of the same name.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView backButton;

  public final ImageView searchButton;

  public final NestedScrollView contentScrollView;

  public final RelativeLayout headerLayout;

  public final RecyclerView bannerRecycler;

  public final RecyclerView categoryRecycler;

  public final RecyclerView hotRecycler;

  public final RecyclerView newRecycler;

  public final FontsTextView titleText;

  public final FontsTextView subtitleText;

  public final TextView emptyText;

  public final TextView moreText;

  public final View divider;

  /**
   * The variable fields are public and not final, and the abstract setters below are declared for
   * subclasses to fill them.
   */
  public StoreFragment mFragmentListener;

  public StoreViewModel mViewModel;

  public FragmentStoreBinding(View _root,
      ConstraintLayout rootLayout, ImageView backButton, ImageView searchButton,
      NestedScrollView contentScrollView, RelativeLayout headerLayout, RecyclerView bannerRecycler,
      RecyclerView categoryRecycler, RecyclerView hotRecycler, RecyclerView newRecycler,
      FontsTextView titleText, FontsTextView subtitleText, TextView emptyText, TextView moreText,
      View divider) {
    // The super call must come first, so the view fields are assigned only after ViewDataBinding's
    // constructor returns, and code it runs still sees them as null.
    super(null, 3, _root);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.contentScrollView = contentScrollView;
    this.headerLayout = headerLayout;
    this.bannerRecycler = bannerRecycler;
    this.categoryRecycler = categoryRecycler;
    this.hotRecycler = hotRecycler;
    this.newRecycler = newRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.moreText = moreText;
    this.divider = divider;
  }

  /**
   * Accepts any FragmentNavigator2, while the field it relates to is typed StoreFragment.
   */
  public abstract void setFragmentListener(FragmentNavigator2 fragmentListener);

  public abstract void setViewModel(StoreViewModel viewModel);

  /**
   * The cast throws ClassCastException if F returns a binding of another type.
   */
  public static FragmentStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentStoreBinding) ViewDataBinding.F(inflater, 2131558509, root, attachToRoot, null);
  }

  public static FragmentStoreBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentStoreBinding) ViewDataBinding.F(inflater, 2131558509, null, false, null);
  }

  /**
   * Passes a null component and the given view to B, then casts the result like the inflate
   * methods.
   */
  public static FragmentStoreBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return (FragmentStoreBinding) ViewDataBinding.B(null, 2131558509, view);
  }
}
