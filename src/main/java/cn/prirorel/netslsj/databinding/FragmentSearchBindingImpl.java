/*
 * Binds the search screen by tracking pending work in the bit mask mDirtyFlags and applying it in
 * C(). Each setter stores its value, sets one bit (fragment 1, isEmpty 2, viewModel 4), then calls
 * z with a property number and K. The constructor leaves only bit 8 pending, which drives the
 * one-time setup, and afterwards isEmpty is the only property that changes a view. Clicks return
 * through onClick with the id given to each ClickListener: 1 navigates back through fragment, and
 * 2 runs the view model's search.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.search.SearchFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;
import cn.prirorel.netslsj.viewmodel.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickHandler {
   /**
    * Maps two view numbers to slots 5 and 6; the constructor reads slot 5 as the status bar layout
    * and slot 6 as searchContainer.
    */
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public final ClickListener searchClickListener;
   public final ClickListener backClickListener;
   public long mDirtyFlags;

   static {
      SPARSE_VIEW_IDS.put(2131362149, 5);
      SPARSE_VIEW_IDS.put(2131362156, 6);
   }

   public FragmentSearchBindingImpl(View view) {
      // Asks H for 7 entries, matching slots 0 to 6 that the private constructor casts.
      this(view, ViewDataBinding.H(view, 7, SPARSE_VIEW_IDS));
   }

   private FragmentSearchBindingImpl(View view, Object[] objArr) {
      super(view, (EditText) objArr[2], (FrameLayout) objArr[6], (ImageView) objArr[1], (ImageView) objArr[3], (RecyclerView) objArr[4]);
      FitStatusBarConstraintLayout statusBarLayout = (FitStatusBarConstraintLayout) objArr[5];
      // This -1 is replaced by 8 before K runs at the end, so only bit 8 is pending then.
      this.mDirtyFlags = -1L;
      this.searchInput.setTag(null);
      this.backButton.setTag(null);
      this.searchButton.setTag(null);
      ((ConstraintLayout) objArr[0]).setTag(null);
      this.resultList.setTag(null);
      N(view);
      // The ids 2 and 1 are the values onClick receives: 2 for the search button and 1 for the
      // back button.
      searchClickListener = new ClickListener(this, 2);
      backClickListener = new ClickListener(this, 1);
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      K();
   }

   /**
    * Reports pending work while any dirty bit is set, under the same lock the setters and C() use
    * for mDirtyFlags.
    */
   @Override
   public final boolean E() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   /**
    * No observed fields exist here, so every change notification returns false.
    */
   @Override
   public final boolean I(int i, int i2, Object obj) {
      return false;
   }

   @Override
   public final void setFragment(FragmentNavigator2 FragmentNavigator2) {
      this.fragment = (SearchFragment) FragmentNavigator2;
      synchronized (this) {
         // C() never tests bit 1, so a new fragment changes no view; it is only read when the back
         // button is clicked.
         this.mDirtyFlags |= 1L;
      }

      z(27);
      K();
   }

   @Override
   public final void setIsEmpty(Boolean bool) {
      this.mIsEmpty = bool;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      z(42);
      K();
   }

   @Override
   public final void setViewModel(SearchViewModel SearchViewModel) {
      this.viewModel = SearchViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      z(55);
      K();
   }

   @Override
   public final void C() {
      long l = 0L;
      synchronized (this) {
         // Copying and clearing under the lock means a setter running during this pass marks fresh
         // bits instead of having them wiped.
         l = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean bool = this.mIsEmpty;
      // Mask 10 is bits 8 and 2: the first pass or an isEmpty change. For example, after only
      // setIsEmpty(true), l is 2 and l & 10 is 2, so resultList is updated but the one-time block
      // is skipped.
      long l2 = l & 10L;
      boolean z = false;
      if (l2 != 0L) {
         z = ViewDataBinding.L(bool);
      }

      // Flag 8 is only set by the constructor, so these bindings run once.
      long l3 = l & 8L;
      int pressColor = 0;
      if (l3 != 0L) {
         pressColor = 2131100461;
      }

      if ((l & 8L) != 0L) {
         CommonUtilsKt.setGradientBackground(searchInput, pressColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         CommonUtilsKt.setClickListener(backClickListener, this.backButton, null);
         CommonUtilsKt.setClickListener(searchClickListener, this.searchButton, null);
      }

      if ((l & 10L) != 0L) {
         CommonUtilsKt.setVisibilityAnimated(resultList, z, false, false);
      }

   }

   @Override
   public final void onClick(int i) {
      // Id 1 takes the back branch and id 2 calls doSearchAction; any other id, or a null fragment
      // or view model, does nothing.
      if (i != 1) {
         if (i == 2) {
            SearchViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.doSearchAction();
               return;
            }
         }

      } else {
         FragmentNavigator2 fragment = this.fragment;
         if (fragment != null) {
            fragment.onNavigateBack();
         }
      }
   }
}
