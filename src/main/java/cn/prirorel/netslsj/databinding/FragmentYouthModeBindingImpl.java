/*
 * Keeps the youth-mode screen in sync with YouthModeViewModel's page-state flow, and routes four
 * click sources to the fragment or the view model. Pending work is tracked as bits in mDirtyFlags.
 * The constructor sets bit 8, setFragment sets 2, setViewModel sets 4, and I() sets 1 when the
 * observed flow reports a change. C() takes and clears those bits under the object lock, then
 * refreshes only the views tied to the bits it took. Bits 1, 4 and 8, masked together as 0xd,
 * drive every state-dependent view. Bit 8 alone installs the click handlers, the
 * selected/unselected images and the divider drawables.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import listener.ClickHandler;
import listener.ClickListener;

import kotlinx.coroutines.flow.StateFlow;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.ui.YouthModePageUiState;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import contract.FragmentNavigator2;

import cn.prirorel.netslsj.page.mine.YouthModeFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.view.InputCodeEditText;
import cn.prirorel.netslsj.viewmodel.YouthModeViewModel;

public class FragmentYouthModeBindingImpl extends FragmentYouthModeBinding implements ClickHandler {
    /**
     * Holds indices 15 to 21 for ids that are not tagged views. Only index 21 (inputCode) is read
     * from the resulting array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor overwrites this with 8 before anything reads it, so the first bind pass
     * always runs as a full bind.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView14;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    public final ClickListener mCallback9;
    public final ClickListener mCallback1;
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;

    static {
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.status_bar, 15);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.help_line, 16);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.help_text_line_top, 17);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.text_user1, 18);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.text_user2, 19);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.text_user3, 20);
        sViewsWithIds.put(cn.prirorel.netslsj.R.id.input_code_et, 21);
    }

    public FragmentYouthModeBindingImpl(View root) {
        // 22 is one more than the highest index the constructor reads (21).
        this(root, ViewDataBinding.H(root, 22, sViewsWithIds));
    }

    private FragmentYouthModeBindingImpl(View root, Object[] bindings) {
        // The array indices follow the view order expected by the superclass constructor, for
        // example 3 for contentLayout and 21 for inputCode.
        super(root, (ConstraintLayout) bindings[3], (InputCodeEditText) bindings[21], (ImageView) bindings[1],
                (ImageView) bindings[12], (ConstraintLayout) bindings[10], (FontsTextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[2], (View) bindings[4], (View) bindings[5],
                (View) bindings[6]);
        contentLayout.setTag(null);
        backIcon.setTag(null);
        checkIcon.setTag(null);
        checkLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView14 = (View) bindings[14];
        mboundView14.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        hintText.setTag(null);
        actionText.setTag(null);
        titleText.setTag(null);
        firstDivider.setTag(null);
        secondDivider.setTag(null);
        thirdDivider.setTag(null);
        N(root);
        // The field suffixes do not match the ids passed in: mCallback9 is id 4, mCallback1 is id
        // 1, mCallback10 is id 2 and mCallback11 is id 3. onClick switches on these ids.
        mCallback9 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 2);
        mCallback11 = new ClickListener(this, 3);
        synchronized (this) {
            // Bit 8 both requests the state refresh (it is part of mask 0xd) and requests the
            // one-time setup of clicks, images and dividers.
            mDirtyFlags = 8L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YouthModeViewModel viewModel = mViewModel;
        int checkImageOff;
        int checkImageOn;
        int dividerColor;
        // flag 8 is only set for the initial full bind
        if ((dirtyFlags & 8L) != 0L) {
            checkImageOn = 2131230979;
            checkImageOff = 2131230980;
            dividerColor = 2131099716;
        } else {
            checkImageOn = 0;
            checkImageOff = 0;
            dividerColor = 0;
        }
        // 0xd is bits 1, 4 and 8, so only a flow change, a new view model or the initial bind
        // refreshes state-driven views. Bit 2, from setFragment, refreshes nothing here.
        long stateFlags = dirtyFlags & 0xdL;
        boolean btnEnable;
        String title;
        SpannableString hintSpan;
        boolean isCheckService;
        boolean modeSet;
        String actionString;
        String stateText;
        String stateDescText;
        boolean modeZero;
        if (stateFlags != 0L) {
            StateFlow pageUIState;
            if (viewModel != null) {
                pageUIState = viewModel.getPageUIState();
            } else {
                pageUIState = null;
            }
            // Registers the current flow, even when it is null, under slot 0, the only slot that
            // I() acts on. This is why a new view model's flow gets observed.
            BindingHelper.registerState(this, 0, pageUIState);
            YouthModePageUiState value;
            if (pageUIState != null) {
                value = (YouthModePageUiState) pageUIState.getValue();
            } else {
                value = null;
            }
            int mode;
            // A missing view model or a null state value falls back to mode 0 with the button
            // disabled. That fallback shows the content and check layouts, and the mask (see
            // below).
            if (value != null) {
                btnEnable = value.btnEnable;
                title = value.title;
                hintSpan = value.hintSpan;
                isCheckService = value.isCheckService;
                mode = value.mode;
            } else {
                mode = 0;
                title = null;
                hintSpan = null;
                isCheckService = false;
                btnEnable = false;
            }
            boolean modeTwo = mode == 2;
            boolean modeOne = mode == 1;
            modeZero = mode == 0;
            modeSet = mode != 0;
            if (stateFlags != 0L) {
                dirtyFlags |= modeTwo ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= modeOne ? 2176L : 1088L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (modeZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Mode 2 selects one action label and any other mode selects the other label. The two
            // state texts switch on mode 1 instead.
            actionString = actionText.getResources().getString(modeTwo ? 2131951714 : 2131951973);
            stateText = mboundView8.getResources().getString(modeOne ? 2131952037 : 2131952064);
            stateDescText = mboundView9.getResources().getString(modeOne ? 2131952038 : 2131952066);
        } else {
            actionString = null;
            stateDescText = null;
            modeSet = false;
            title = null;
            hintSpan = null;
            stateText = null;
            isCheckService = false;
            btnEnable = false;
            modeZero = false;
        }
        // Only bit 0x20, set above for mode 0, is tested here. For example, mode 0 with btnEnable
        // false makes maskVisible true, so mboundView14 appears and a tap on it calls clickToast.
        // With btnEnable true, or in mode 1 or 2, the mask stays hidden.
        boolean maskVisible = (dirtyFlags & 0x20L) != 0L ? !btnEnable : false;
        long bindFlags = dirtyFlags & 0xdL;
        if (bindFlags == 0L || !modeZero) {
            maskVisible = false;
        }
        // The content and check layouts show only in mode 0, while mboundView7 (the state texts)
        // shows only in a non-zero mode, so the two groups are never visible together.
        if (bindFlags != 0L) {
            CommonUtilsKt.bindVisible(contentLayout, modeZero, false, false);
            CommonUtilsKt.bindSelected(checkIcon, isCheckService);
            CommonUtilsKt.bindVisible(checkLayout, modeZero, false, false);
            CommonUtilsKt.bindVisible(mboundView14, maskVisible, false, false);
            CommonUtilsKt.bindVisible(mboundView7, modeSet, false, false);
            TextBindingAdapter.bindText(mboundView8, stateText);
            TextBindingAdapter.bindText(mboundView9, stateDescText);
            TextBindingAdapter.bindSpannable(hintText, hintSpan);
            CommonUtilsKt.bindEnabled(actionText, btnEnable);
            TextBindingAdapter.bindText(actionText, actionString);
            TextBindingAdapter.bindText(titleText, title);
        }
        // Runs only on the first full bind. Later state changes never re-attach listeners or
        // re-resolve the image and color values chosen above.
        if ((dirtyFlags & 8L) != 0L) {
            CommonUtilsKt.bindClick(mCallback1, backIcon, null);
            CommonUtilsKt.bindSelectedImages(checkIcon, checkImageOn, checkImageOff);
            CommonUtilsKt.bindClick(mCallback10, checkLayout, null);
            CommonUtilsKt.bindClick(mCallback9, mboundView14, null);
            CommonUtilsKt.bindClick(mCallback11, actionText, null);
            CommonUtilsKt.roundDrawable(firstDivider, dividerColor, 0, 0, 0, 0, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.roundDrawable(secondDivider, dividerColor, 0, 0, 0, 0, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.roundDrawable(thirdDivider, dividerColor, 0, 0, 0, 0, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow state = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setFragment(FragmentNavigator2 fragment) {
        mFragment = (YouthModeFragment) fragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(27);
        K();
    }

    @Override
    public final void setViewModel(YouthModeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        z(55);
        K();
    }

    @Override
    public final void onClick(int sourceId) {
        YouthModeViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                FragmentNavigator2 fragment = mFragment;
                if (fragment != null) {
                    fragment.onNavigateBack();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.updateCheckService();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.btnClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.clickToast();
                }
                break;
            }
        }
    }
}
