/*
 * Declares the search screen binding. It holds five views passed to the constructor, plus the
 * bindable properties viewModel, fragment and mIsEmpty. All three of bind and inflate pass the
 * same fixed number to ViewDataBinding.B or F and cast the result to this type. The setters for
 * fragment, isEmpty and viewModel are abstract. FragmentSearchBindingImpl implements them by
 * storing the value and marking it dirty.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.search.SearchFragment;
import cn.prirorel.netslsj.viewmodel.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
   public final ImageView backButton;
   public final ImageView searchButton;
   public final EditText searchInput;
   public final FrameLayout searchContainer;
   public final RecyclerView resultList;

   public SearchViewModel viewModel;
   public SearchFragment fragment;
   /** Read and written as the property isEmpty (getIsEmpty / setIsEmpty), so a write rebinds. */
   protected Boolean mIsEmpty;

   /**
    * Parameter order differs from field order: editText fills searchInput, frameLayout fills
    * searchContainer, the first ImageView fills backButton and the second fills searchButton.
    * Swapping the two ImageView arguments swaps which button is which.
    */
   public FragmentSearchBinding(View view, EditText editText, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
      super(null, 0, view);

      this.searchInput = editText;
      this.searchContainer = frameLayout;
      this.backButton = imageView;
      this.searchButton = imageView2;
      this.resultList = recyclerView;
   }

   public static FragmentSearchBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchBinding) ViewDataBinding.B(null, 2131558504, view);
   }

   public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchBinding) ViewDataBinding.F(layoutInflater, 2131558504, viewGroup, z, null);
   }

   /**
    * Same fixed number as the three-argument form, with a null parent and false.
    */
   public static FragmentSearchBinding inflate(LayoutInflater layoutInflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchBinding) ViewDataBinding.F(layoutInflater, 2131558504, null, false, null);
   }

   public abstract void setFragment(FragmentNavigator2 fragment);

   public Boolean getIsEmpty() {
      return mIsEmpty;
   }

   public abstract void setIsEmpty(Boolean isEmpty);

   public abstract void setViewModel(SearchViewModel viewModel);
}
