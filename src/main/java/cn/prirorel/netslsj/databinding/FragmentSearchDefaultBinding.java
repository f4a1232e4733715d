/*
 * Declares the search default panel binding, which holds six views passed to the constructor and a
 * viewModel property. The methods bind and both inflate overloads pass one fixed number to
 * ViewDataBinding.B or F and cast the result to this type. setViewModel is abstract;
 * FragmentSearchDefaultBindingImpl implements it and derives the panel's visibility from the view
 * model's state flow.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.viewmodel.SearchViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentSearchDefaultBinding extends ViewDataBinding {
   public final LinearLayout historyContainer;
   public final ConstraintLayout hotContainer;
   public final ConstraintLayout suggestContainer;
   public final FlexboxLayout tagLayout;
   public final ImageView deleteButton;
   public final RecyclerView recyclerView;

   public SearchViewModel viewModel;

   /**
    * Arguments fill historyContainer, hotContainer, suggestContainer, tagLayout, deleteButton and
    * recyclerView in that order, which is not the order the fields are declared in.
    */
   public FragmentSearchDefaultBinding(View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FlexboxLayout linearLayout3, ImageView imageView, RecyclerView recyclerView) {
      super(null, 1, view);

      this.historyContainer = linearLayout;
      this.hotContainer = constraintLayout;
      this.suggestContainer = constraintLayout2;
      this.tagLayout = linearLayout3;
      this.deleteButton = imageView;
      this.recyclerView = recyclerView;
   }

   public static FragmentSearchDefaultBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchDefaultBinding) ViewDataBinding.B(null, 2131558505, view);
   }

   public static FragmentSearchDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchDefaultBinding) ViewDataBinding.F(layoutInflater, 2131558505, viewGroup, z, null);
   }

   /**
    * Same fixed number as the three-argument form, with a null parent and false.
    */
   public static FragmentSearchDefaultBinding inflate(LayoutInflater layoutInflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.mapper;
      return (FragmentSearchDefaultBinding) ViewDataBinding.F(layoutInflater, 2131558505, null, false, null);
   }

   public abstract void setViewModel(SearchViewModel viewModel);
}
