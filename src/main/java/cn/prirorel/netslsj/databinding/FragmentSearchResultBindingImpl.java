/*
 * Shows or hides resultContainer according to whether the view model's search result list is
 * empty. setViewModel sets dirty bit 2, and a change reported on observable slot 0 with id 0 sets
 * bit 1. C() then reads the current SearchResultUIState from the flow and passes the emptiness
 * flag to setVisibilityAnimated. The constructor only forwards the views, so mDirtyFlags starts at
 * 0 and C() finds no bits until one of those events occurs.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SearchResultUIState;

import app.flow.BindingHelper;

import kotlinx.coroutines.flow.StateFlow;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.viewmodel.SearchViewModel;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import java.util.List;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      SPARSE_VIEW_IDS.put(2131362485, 2);
   }

   public FragmentSearchResultBindingImpl(View view, ConsecutiveScrollerLayout layout, LinearLayout layout1, RecyclerView view1) {
      super(view, layout, layout1, view1);
   }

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
    * Only slot 0 with change id 0 sets bit 1 and reports true; everything else returns false.
    */
   @Override
   public final boolean I(int i, int i2, Object obj) {
      boolean z = false;
      if (i != 0) {
         return false;
      }

      StateFlow searchResultUIState = (StateFlow) obj;
      if (i2 == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            z = true;
         }
      }

      return z;
   }

   @Override
   public final void setViewModel(SearchViewModel SearchViewModel) {
      this.viewModel = SearchViewModel;
      synchronized (this) {
         // Bit 2 is enough to trigger a full recompute, since mask 7 below includes it.
         this.mDirtyFlags |= 2L;
      }

      z(56);
      K();
   }

   @Override
   public final void C() {
      long l;
      synchronized (this) {
         // Taking and clearing the flags under one lock keeps a bit set by a setter during this
         // pass from being lost.
         l = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.viewModel;
      long l2 = l & 7L;
      boolean z;
      if (l2 != 0L) {
         List list = null;
         StateFlow searchResultUIState;
         if (viewModel != null) {
            searchResultUIState = viewModel.getSearchResultUIState();
         } else {
            searchResultUIState = null;
         }

         BindingHelper.bindObservable(this, 0, searchResultUIState);
         SearchResultUIState value;
         if (searchResultUIState != null) {
            value = (SearchResultUIState) searchResultUIState.getValue();
         } else {
            value = null;
         }

         if (value != null) {
            list = value.dramaList;
         }

         // True when the list is missing or empty: no view model, a null state and a null
         // dramaList all count as 0 items, while a list of 5 gives false.
         z = (list != null ? list.size() : 0) == 0;
      } else {
         z = false;
      }

      if (l2 != 0L) {
         CommonUtilsKt.setVisibilityAnimated(resultContainer, z, false, false);
      }

   }
}
