/*
 * Declares the search result binding: a ConsecutiveScrollerLayout, a LinearLayout result
 * container, a RecyclerView and a viewModel property. bind and both inflate overloads pass one
 * fixed number to ViewDataBinding.B or F and cast what comes back. setViewModel is abstract;
 * FragmentSearchResultBindingImpl implements it and ties resultContainer's visibility to the view
 * model's result list.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.viewmodel.SearchViewModel;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
   public final ConsecutiveScrollerLayout scrollerLayout;
   public final LinearLayout resultContainer;
   public final RecyclerView resultList;

   public SearchViewModel viewModel;

   /**
    * Stores the three views exactly as passed, in parameter order.
    */
   public FragmentSearchResultBinding(View view, ConsecutiveScrollerLayout consecutiveScrollerLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
      super(null, 1, view);
      this.scrollerLayout = consecutiveScrollerLayout;
      this.resultContainer = linearLayout;
      this.resultList = recyclerView;
   }

   public static FragmentSearchResultBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchResultBinding) ViewDataBinding.B(null, 2131558506, view);
   }

   public static FragmentSearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchResultBinding) ViewDataBinding.F(layoutInflater, 2131558506, viewGroup, z, null);
   }

   /**
    * Same fixed number as the three-argument form, with a null parent and false.
    */
   public static FragmentSearchResultBinding inflate(LayoutInflater layoutInflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchResultBinding) ViewDataBinding.F(layoutInflater, 2131558506, null, false, null);
   }

   public abstract void setViewModel(SearchViewModel viewModel);
}
