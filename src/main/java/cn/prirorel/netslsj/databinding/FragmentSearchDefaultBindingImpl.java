/*
 * Binds the search default panel to SearchViewModel's search default state flow. setViewModel sets
 * dirty bit 2, a change reported on observable slot 0 sets bit 1, and the constructor leaves bit
 * 4. On each pass, C() hands the flow to BindingHelper.bindObservable for slot 0. It then reads
 * the current SearchDefaultUIState and sets the three containers' visibility from its isEmpty flag
 * and the sizes of its two word lists. Delete button clicks come back to onClick, which runs the
 * state's clearHistoryEvent when every link to it is non-null.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SearchDefaultUIState;

import app.flow.BindingHelper;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.viewmodel.SearchViewModel;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FragmentSearchDefaultBindingImpl extends FragmentSearchDefaultBinding implements ClickHandler {
   /**
    * Maps four view numbers to slots 5 to 8; the constructor reads 5 and 7 as TextViews, 6 as
    * recyclerView and 8 as tagLayout.
    */
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   public final ClickListener clearClickListener;
   public long mDirtyFlags;

   static {
      SPARSE_VIEW_IDS.put(2131362675, 5);
      SPARSE_VIEW_IDS.put(2131362487, 6);
      SPARSE_VIEW_IDS.put(2131362714, 7);
      SPARSE_VIEW_IDS.put(2131362159, 8);
   }

   public FragmentSearchDefaultBindingImpl(View view) {
      // Asks H for 9 entries, slots 0 to 8.
      this(view, ViewDataBinding.H(view, 9, SPARSE_VIEW_IDS));
   }

   private FragmentSearchDefaultBindingImpl(View view, Object[] objArr) {
      super(view, (LinearLayout) objArr[1], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[4], (FlexboxLayout) objArr[8], (ImageView) objArr[3], (RecyclerView) objArr[6]);
      TextView textView = (TextView) objArr[5];
      TextView textView2 = (TextView) objArr[7];
      this.mDirtyFlags = -1L;
      this.historyContainer.setTag(null);
      this.hotContainer.setTag(null);
      this.suggestContainer.setTag(null);
      this.deleteButton.setTag(null);
      ((ConstraintLayout) objArr[0]).setTag(null);
      N(view);
      clearClickListener = new ClickListener(this, 1);
      synchronized (this) {
         // Only bit 4 is left pending. Because 4 lies inside mask 7, the first C() pass both binds
         // the delete listener and reads the state.
         this.mDirtyFlags = 4L;
      }

      K();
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
    * Only observable slot 0 with change id 0 sets bit 1 and returns true; any other slot or id
    * returns false without marking anything.
    */
   @Override
   public final boolean I(int i, int i2, Object obj) {
      boolean z = false;
      if (i != 0) {
         return false;
      }

      StateFlow searchDefaultUIState = (StateFlow) obj;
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
         // Bit 2 makes the next C() pass fetch the flow from the new view model.
         this.mDirtyFlags |= 2L;
      }

      z(55);
      K();
   }

   @Override
   public final void C() {
      long l;
      synchronized (this) {
         l = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SearchViewModel viewModel = this.viewModel;
      // Mask 7 covers bits 1, 2 and 4, so a new view model, a flow change or the first pass each
      // recompute all three visibilities.
      long l2 = l & 7L;
      boolean isEmpty;
      boolean z2;
      boolean z3;
      if (l2 != 0L) {
         StateFlow searchDefaultUIState;
         if (viewModel != null) {
            searchDefaultUIState = viewModel.getSearchDefaultUIState();
         } else {
            searchDefaultUIState = null;
         }

         // Runs on every such pass, including with null when viewModel is null.
         BindingHelper.bindObservable(this, 0, searchDefaultUIState);
         SearchDefaultUIState value;
         if (searchDefaultUIState != null) {
            value = (SearchDefaultUIState) searchDefaultUIState.getValue();
         } else {
            value = null;
         }

         List historyWords;
         List recommendWords;
         if (value != null) {
            historyWords = value.historyWords;
            isEmpty = value.isEmpty;
            recommendWords = value.recommendWords;
         } else {
            recommendWords = null;
            historyWords = null;
            // With no view model or no state value, isEmpty and both list flags end up false.
            isEmpty = false;
         }

         int historySize = historyWords != null ? historyWords.size() : 0;
         int recommendSize = recommendWords != null ? recommendWords.size() : 0;
         // Example: a history list of 3 items and an empty recommend list give z3 true and z2
         // false. A null list counts as size 0.
         z2 = true;
         z3 = historySize > 0;
         if (recommendSize <= 0) {
            z2 = false;
         }
      } else {
         z3 = false;
         isEmpty = false;
         z2 = false;
      }

      if (l2 != 0L) {
         // historyContainer follows isEmpty itself, while hotContainer follows the history list
         // size and suggestContainer the recommend list size.
         CommonUtilsKt.setVisibilityAnimated(historyContainer, isEmpty, false, false);
         CommonUtilsKt.setVisibilityAnimated(hotContainer, z3, false, false);
         CommonUtilsKt.setVisibilityAnimated(suggestContainer, z2, false, false);
      }

      // Flag 4 is only set by the constructor, so the listener is bound once.
      if ((l & 4L) != 0L) {
         CommonUtilsKt.setClickListener(clearClickListener, this.deleteButton, null);
      }

   }

   @Override
   public final void onClick(int i) {
      // Reads the flow's value at click time rather than what C() last saw, and does nothing if
      // the view model, flow, value or event is null. Only listener id 1 exists, so i is not
      // checked.
      SearchViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         StateFlow searchDefaultUIState = viewModel.getSearchDefaultUIState();
         if (searchDefaultUIState != null) {
            SearchDefaultUIState value = (SearchDefaultUIState) searchDefaultUIState.getValue();
            if (value != null) {
               Function0 clearHistoryEvent = value.clearHistoryEvent;
               if (clearHistoryEvent != null) {
                  clearHistoryEvent.invoke();
               }
            }
         }
      }
   }
}
