package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import kotlinx.coroutines.flow.StateFlow;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import app.ui.state.DramaEndPageUIState;
import app.ui.state.PageLoadUIState;

import u1.b_2;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.DramaEndViewModel;

public class FragmentDramEndRecommendBindingImpl extends FragmentDramEndRecommendBinding implements ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The two entries map to slots 5 and 6, which the constructor passes to the base class as
        // the title view and the recycler list.
        viewIdMap.put(2131362645, 5);
        viewIdMap.put(2131362486, 6);
    }

    // Dirty bits: 1 = UI state flow, 2 = fragment, 4 = view model, 8 = initial bind.
    public long dirtyFlags = -1L;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final ClickListener backCallback;

    public FragmentDramEndRecommendBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 7, viewIdMap));
    }

    /**
     * Slot 0 is the root, slots 3 and 4 are kept as topLayout and bottomLayout, slot 1 is the back
     * button and slot 2 is the message text; the tags on all of these are cleared.
     */
    private FragmentDramEndRecommendBindingImpl(View view, Object[] objArr) {
        super(view, (ImageView) objArr[1], (RecyclerView) objArr[6], (FontsTextView) objArr[5], (TextView) objArr[2]);
        this.backButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[3];
        this.topLayout = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[4];
        this.bottomLayout = linearLayout3;
        linearLayout3.setTag(null);
        this.messageText.setTag(null);
        N(view);
        this.backCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Only the initial-bind bit is left, so the first C pass wires the back listener and
            // also reads the UI state, because 13 includes 8.
            this.dirtyFlags = 8L;
        }
        K();
    }

    @Override
    public final void C() {
        StateFlow endRecommendUIState;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DramaEndViewModel dramaEndViewModel = this.viewModel;
        boolean topVisible = false;
        boolean bottomVisible = false;
        String str = null;
        // 13 covers bits 1, 4 and 8; setting only the fragment bit, 2, leaves the views unchanged.
        if ((13 & dirty) != 0) {
            endRecommendUIState = dramaEndViewModel != null ? dramaEndViewModel.getEndRecommendUIState() : null;
            BindingHelper.updateFlowRegistration(this, 0, endRecommendUIState);
            // With no view model, flow or value, updateFinished is taken as false and
            // pageLoadUIState as null. That hides both layouts and picks the second string
            // resource.
            DramaEndPageUIState dramaEndPageState = endRecommendUIState != null ? (DramaEndPageUIState) endRecommendUIState.getValue() : null;
            boolean result = false;
            PageLoadUIState pageLoadUIState = null;
            if (dramaEndPageState != null) {
                result = dramaEndPageState.updateFinished;
                pageLoadUIState = dramaEndPageState.pageLoadUIState;
            }
            if ((dirty & 13) != 0) {
                dirty |= result ? 32 : 16;
            }
            // updateFinished true selects the first resource id and false selects the second.
            str = this.messageText.getResources().getString(result ? 2131951744 : 2131951745);
            // If the UI state has no pageLoadUIState, both layouts stay hidden.
            if (pageLoadUIState != null) {
                bottomVisible = pageLoadUIState.bottomVisible;
                topVisible = pageLoadUIState.topVisible;
            }
        }

        // The back listener is attached once, on the initial bind.
        if ((dirty & 8) != 0) {
            CommonUtilsKt.setOnClick(this.backCallback, this.backButton, null);
        }
        if ((13 & dirty) != 0) {
            CommonUtilsKt.setVisibilityAnimated(this.topLayout, topVisible, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.bottomLayout, bottomVisible, false, false);
            b_2.d(this.messageText, str);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object obj) {
        // This accepts only local id 0 with field id 0; it marks bit 1 and returns true.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setNavigator(FragmentNavigator2 fragmentNavigator2) {
        // A navigator that is not a DramaEndRecommendFragment makes the cast throw
        // ClassCastException.
        this.fragment = (DramaEndRecommendFragment) fragmentNavigator2;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        z(27); K();
    }

    @Override
    public final void setViewModel(DramaEndViewModel dramaEndViewModel) {
        this.viewModel = dramaEndViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        z(55); K();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // Only one listener exists, so the callback id is not checked; every call navigates back
        // if a fragment is set.
        DramaEndRecommendFragment dramaEndRecommendFragment = this.fragment;
        if (dramaEndRecommendFragment != null) {
            dramaEndRecommendFragment.onNavigateBack();
        }
    }
}
