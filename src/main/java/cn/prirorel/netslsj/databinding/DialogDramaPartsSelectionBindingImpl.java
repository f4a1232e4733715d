package cn.prirorel.netslsj.databinding;

import app.ui.state.DramaDetailPageUIState;
import app.ui.state.DramaPublicInfoUIState;

import app.flow.BindingHelper;

import kotlinx.coroutines.flow.StateFlow;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;

import u1.b_2;

public class DialogDramaPartsSelectionBindingImpl extends DialogDramaPartsSelectionBinding {

    /**
     * Puts R.id.recyclerView at slot 3 of the binding array; slot 0 is the root, 1 the subtitle
     * and 2 the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final ConstraintLayout mboundView0;

    public DialogDramaPartsSelectionBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 4, sViewsWithIds));
    }

    private DialogDramaPartsSelectionBindingImpl(View root, Object[] bindings) {
        super(root,
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // The root is kept in its own field because C sets its background.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        N(root);
        // Replaces the -1 initializer with bit 4 alone; since mask 7 includes bit 4, the first
        // pass both applies the background and reads the flow.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DramaViewModel viewModel = this.mViewModel;
        long initialDirty = 4L & dirtyFlags;
        int backgroundColorRes = initialDirty != 0L ? 2131100460 : 0;
        // Mask 7 covers the flow bit, the view-model bit and the initial bit, so any of them
        // rereads the state. Example: after construction and setViewModel the flags are 6, so
        // stateDirty is 6 and initialDirty is 4.
        long stateDirty = dirtyFlags & 7L;
        String partsCountText = null;
        String dramaName;
        if (stateDirty != 0L) {
            StateFlow dramaDetailPageUI;
            if (viewModel != null) {
                dramaDetailPageUI = viewModel.getDramaDetailPageUI();
            } else {
                dramaDetailPageUI = null;
            }
            BindingHelper.updateFlowRegistration(this, 0, dramaDetailPageUI);
            DramaDetailPageUIState pageState;
            if (dramaDetailPageUI != null) {
                pageState = (DramaDetailPageUIState) dramaDetailPageUI.getValue();
            } else {
                pageState = null;
            }
            DramaPublicInfoUIState dramaInfo;
            if (pageState != null) {
                dramaInfo = pageState.dramaInfo;
            } else {
                dramaInfo = null;
            }
            // With no state or no drama info the name stays null, and null is still passed as the
            // format argument for the count string below.
            if (dramaInfo != null) {
                partsCountText = dramaInfo.partsNum;
                dramaName = dramaInfo.dramaName;
            } else {
                dramaName = null;
            }
            partsCountText = this.titleView.getResources().getString(2131952032, partsCountText);
        } else {
            dramaName = null;
        }
        if (initialDirty != 0L) {
            CommonUtilsKt.setGradientBackground(this.mboundView0, backgroundColorRes, 0, 0, 0, 0, 0, 0.0f, 0.0f, 20.0f, 20.0f, 0.0f, 0.0f);
        }
        if (stateDirty != 0L) {
            b_2.d(this.titleView, partsCountText);
            b_2.d(this.subtitleView, dramaName);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Only local id 0 with fieldId 0 sets bit 0; every other combination returns false without
        // marking anything dirty.
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        // The cast runs before the fieldId check, so any object reported for local field 0 must be
        // a StateFlow.
        StateFlow dramaDetailPageUI = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void setViewModel(DramaViewModel viewModel) {
        // Bit 1 makes C fetch getDramaDetailPageUI from the new model and register that flow at id
        // 0.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(55);
        K();
    }

    // bit 0: viewModel.dramaDetailPageUI, bit 1: viewModel, bit 2: initial bind
    public long mDirtyFlags = -1L;
}
