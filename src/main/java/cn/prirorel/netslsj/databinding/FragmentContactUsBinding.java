/*
 * Declares the data-binding base for the contact-us fragment screen. It holds a scroller, a logo
 * image, an item container and two recycler views, plus the fragment reference that the Impl uses
 * for clicks. The static factories bind or inflate layout 2131558485 and cast the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.ContactUsFragment;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  public ContactUsFragment contactFragment;

  public final ConsecutiveScrollerLayout scrollLayout;

  public final ImageView logoView;

  public final LinearLayout itemContainer;

  public final RecyclerView listView;

  public final RecyclerView secondaryListView;

  /**
   * The Impl fills these parameters from bindings slots 4, 1, 2, 5 and 6, in that order.
   */
  public FragmentContactUsBinding(View view, ConsecutiveScrollerLayout scrollLayout, ImageView logoView,
      LinearLayout itemContainer, RecyclerView listView, RecyclerView secondaryListView) {
    super(null, 0, view);
    this.scrollLayout = scrollLayout;
    this.logoView = logoView;
    this.itemContainer = itemContainer;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
  }

  public static FragmentContactUsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentContactUsBinding) ViewDataBinding.B(null, 2131558485, view);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentContactUsBinding) ViewDataBinding.F(inflater, 2131558485, root, attachToRoot, null);
  }

  public static FragmentContactUsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentContactUsBinding) ViewDataBinding.F(inflater, 2131558485, null, false, null);
  }

  /**
   * The Impl casts its argument to ContactUsFragment, so any other FragmentNavigator2 throws
   * ClassCastException.
   */
  public abstract void setFragment(FragmentNavigator2 fragment);
}
