package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.dialog.UpdateDialog;
import app.ui.dialog.UpdateUIState;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import image.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.common.base.BaseBindDialog;
import cn.prirorel.netslsj.view.FontsTextView;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements ClickHandler {

    /**
     * Pairs two view-id keys with slots 10 and 11 of the 12-slot array; slot 11 is cast to the
     * ProgressBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361829, 10);
        sViewsWithIds.put(2131362444, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;

    public DialogUpdateBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 12, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[11]
            , (FontsTextView) bindings[7]
            , (FontsTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.dialogContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.updateProgressContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.updateButton.setTag(null);
        this.cancelButton.setTag(null);
        this.content.setTag(null);
        this.version.setTag(null);
        N(root);
        // listeners
        mCallback5 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 3);
        // 0x8 marks the one-time initial bind
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow updateStateHolder = (StateFlow) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPresenter(BindingHolder Presenter) {
        // Sets bit 0x4, which no mask in C tests, so this only affects what a close click calls.
        this.mPresenter = (UpdateDialog) Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        z(12);
        K();
    }
    @Override
    public final void setViewModel(UpdateDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(48);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UpdateDialog viewModel = mViewModel;
        int gradientEndColor;
        int gradientStartColor;
        int updateButtonColor;
        int dialogBackgroundColor;
        if ((dirtyFlags & 0x8L) != 0L) {
            gradientEndColor = 2131099716;
            gradientStartColor = 2131099733;
            updateButtonColor = 2131099718;
            dialogBackgroundColor = 2131100460;
        } else {
            gradientEndColor = 0;
            gradientStartColor = 0;
            updateButtonColor = 0;
            dialogBackgroundColor = 0;
        }
        // 0xb combines a flow change (0x1), a view-model change (0x2) and the initial bind (0x8);
        // a presenter-only change skips this block.
        long stateFlags = dirtyFlags & 0xbL;
        UpdateUIState updateStateHolderGetValue;
        boolean updateUpdating;
        boolean progressVisible;
        boolean bottomContainerVisible;
        String titleTextString;
        boolean updateButtonVisible;
        String updateStateHolderGetValueUpdateDesc;
        String updateStateHolderGetValueUpdateVersionName;
        if (stateFlags != 0L) {
            StateFlow updateStateHolder;
            if (viewModel != null) {
                updateStateHolder = viewModel.updateStateHolder;
            } else {
                updateStateHolder = null;
            }
            // Runs on each state pass, with null when there is no view model or flow.
            BindingHelper.updateFlowRegistration(this, 0, updateStateHolder);
            if (updateStateHolder != null) {
                updateStateHolderGetValue = (UpdateUIState) updateStateHolder.getValue();
            } else {
                updateStateHolderGetValue = null;
            }
            boolean updateStateHolderGetValueIsForceUpdate;
            if (updateStateHolderGetValue != null) {
                updateUpdating = updateStateHolderGetValue.isUpdating;
                updateStateHolderGetValueIsForceUpdate = updateStateHolderGetValue.isForceUpdate;
                updateStateHolderGetValueUpdateDesc = updateStateHolderGetValue.updateDesc;
                updateStateHolderGetValueUpdateVersionName = updateStateHolderGetValue.updateVersionName;
                // progressVisible always equals isUpdating. With no state value, both are false
                // and the description and version name are null.
                progressVisible = updateUpdating;
            } else {
                progressVisible = false;
                updateUpdating = false;
                updateStateHolderGetValueIsForceUpdate = false;
                updateStateHolderGetValueUpdateDesc = null;
                updateStateHolderGetValueUpdateVersionName = null;
            }
            if (stateFlags != 0L) {
                // Only the local copy changes. Updating adds 160 (0x20|0x80), otherwise 80
                // (0x10|0x40) is added, and afterwards only 0x10 is tested, as the not-updating
                // marker for the close button.
                dirtyFlags |= updateUpdating ? 160L : 80L;
            }
            // The button row and the progress row are always opposite, so exactly one of them is
            // shown after a state pass.
            bottomContainerVisible = !progressVisible;
            // Chooses between two string ids depending on isUpdating.
            titleTextString = this.titleText.getResources().getString(updateUpdating ? 2131951963 : 2131951809);
            // A forced update hides updateButton.
            updateButtonVisible = !updateStateHolderGetValueIsForceUpdate;
        } else {
            updateStateHolderGetValue = null;
            titleTextString = null;
            updateButtonVisible = false;
            progressVisible = false;
            updateUpdating = false;
            bottomContainerVisible = false;
            updateStateHolderGetValueUpdateDesc = null;
            updateStateHolderGetValueUpdateVersionName = null;
        }
        // the close button only shows when neither updating nor forced
        boolean closeButtonVisible = (dirtyFlags & 0x10L) != 0L ? !(updateStateHolderGetValue != null ? updateStateHolderGetValue.isForceUpdate : false) : false;
        long bindFlags = dirtyFlags & 0xbL;
        // When no state bit is set the flag is forced false, but it is applied only under
        // bindFlags, so the button's current visibility is left as it is.
        if (bindFlags == 0L || updateUpdating) {
            closeButtonVisible = false;
        }
        // Only the constructor sets 0x8, so backgrounds and all three click listeners are set
        // once. updateButton gets a solid colour and cancelButton a gradient.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.gradientBgWithCorners(this.dialogContainer, dialogBackgroundColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback7, this.closeButton, null);
            BindingAdapters.gradientBgWithCorners(this.updateButton, updateButtonColor, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback6, this.updateButton, null);
            BindingAdapters.gradientBgWithCorners(this.cancelButton, 0, 0, 0, gradientStartColor, gradientEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback5, this.cancelButton, null);
            u1.b_2.b(this.version, true);
        }
        // Every state-driven view is refreshed together whenever any of the 0xb bits is set.
        if (bindFlags != 0L) {
            BindingAdapters.setVisible(this.bottomContainer, bottomContainerVisible, false, false);
            u1.b_2.d(this.titleText, titleTextString);
            BindingAdapters.setVisible(this.closeButton, closeButtonVisible, false, false);
            BindingAdapters.setVisible(this.updateProgressContainer, progressVisible, false, false);
            BindingAdapters.setVisible(this.updateButton, updateButtonVisible, false, false);
            u1.b_2.d(this.content, updateStateHolderGetValueUpdateDesc);
            u1.b_2.d(this.version, updateStateHolderGetValueUpdateVersionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            // The action is read from the flow's current value at click time, so a newer state
            // changes what cancel does without a rebind; a null at any step makes the click do
            // nothing.
            case 1: {
                UpdateDialog viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow updateStateHolder = viewModel.updateStateHolder;
                    if (updateStateHolder != null) {
                        UpdateUIState value = (UpdateUIState) updateStateHolder.getValue();
                        if (value != null) {
                            Function0 onCancelAction = value.onCancelAction;
                            if (onCancelAction != null) {
                                onCancelAction.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // The update click follows the same null chain as case 1 but invokes onUpdateAction.
            case 2: {
                UpdateDialog viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow updateStateHolder = viewModel.updateStateHolder;
                    if (updateStateHolder != null) {
                        UpdateUIState value = (UpdateUIState) updateStateHolder.getValue();
                        if (value != null) {
                            Function0 onUpdateAction = value.onUpdateAction;
                            if (onUpdateAction != null) {
                                onUpdateAction.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // A closeButton click calls initView on the presenter, or does nothing when none is
            // set.
            case 3: {
                BaseBindDialog presenter = mPresenter;
                if (presenter != null) {
                    presenter.initView();
                }
                break;
            }
        }
    }
}
