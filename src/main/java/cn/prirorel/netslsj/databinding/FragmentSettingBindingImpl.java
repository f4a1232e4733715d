package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;

import app.flow.BindingHelper;

import listener.ClickHandler;
import listener.ClickListener;

import contract.FragmentNavigator2;

import kotlinx.coroutines.flow.StateFlow;

import app.mine.SettingUIState;

import adapter.TextBindingAdapter;

import app.ui.state.UpdateVersionUIState;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.SettingFragment;
import cn.prirorel.netslsj.view.AppToggleButton;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.SettingViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements ClickHandler {

    /**
     * Filled once in the static block; its two keys map to binding slots 17 and 18, the two views
     * that get no field and are only read into locals in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 update state, 0x2 fragment, 0x4 item, 0x8 title, 0x10 view model, 0x20 all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView14;
    public final FontsTextView mboundView16;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final FontsTextView mboundView5;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final ClickListener mCallback8;
    /**
     * Each listener is final and built once in the constructor; the number it was built with, not
     * its field name, picks the case in onCallbackClick.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback9;
    public final ClickListener mCallback5;
    public final ClickListener mCallback10;
    public final ClickListener mCallback6;
    public final ClickListener mCallback2;
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;

    static {
        sViewsWithIds.put(2131362149, 17);
        sViewsWithIds.put(2131362629, 18);
    }

    public FragmentSettingBindingImpl(View root) {
        // The 19 passed to H covers slot indices 0 through 18 read by the private constructor, so
        // a higher slot index would need this count raised.
        this(root, ViewDataBinding.H(root, 19, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(View root, Object[] bindings) {
        // Slots 15, 2, 10 and 1 go to the parent constructor, and the parent's view fields are
        // then used below.
        super(root
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            );
        FitStatusBarConstraintLayout statusBarLayout = (FitStatusBarConstraintLayout) bindings[17];
        AppToggleButton toggleButton = (AppToggleButton) bindings[18];
        this.accountRow.setTag(null);
        this.cacheRow.setTag(null);
        this.aboutRow.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mboundView11 through mboundView14 each get a listener in C that passes option index 0 to
        // 3 to the item's onOptionClick.
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (FontsTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FontsTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        N(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        synchronized (this) {
            // Replaces the initial -1 with only bit 0x20; every mask tested in C includes 0x20, so
            // the first pass runs all four update blocks even before any variable is set.
            mDirtyFlags = 0x20L;
        }
        K();
    }

    /**
     * Reports pending work when any dirty bit is set; the lock guards only the read, so a bit set
     * just after this check is not seen by this call.
     */
    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebinds views from the current item, title and view model. Example: after only setItem the
     * flags are 0x4; 0x4 & 0x24 is nonzero, so the three visibility calls run, while 0x4 & 0x31
     * and 0x4 & 0x28 are zero, so the update-state and title views are left alone.
     */
    @Override
    public final void C() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a bit set by a setter while this pass runs
        // survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read outside the lock, so a setter racing with this pass can change
        // them after the flags were taken.
        SettingUIState item = mItem;
        String title = mTitle;
        SettingViewModel viewModel = mViewModel;
        boolean itemIsRealLogin;
        boolean itemNotHasRecommend;

        if ((dirtyFlags & 0x24L) != 0L) {
            boolean itemHasRecommend;
            // A null item hides the account row and slot 16 but shows slot 6, since hasRecommend
            // falls back to false and its negation is true.
            if (item != null) {
                itemIsRealLogin = item.isRealLogin;
                itemHasRecommend = item.hasRecommend;
            } else {
                itemHasRecommend = false;
                itemIsRealLogin = false;
            }
            itemNotHasRecommend = !itemHasRecommend;
        } else {
            itemNotHasRecommend = false;
            itemIsRealLogin = false;
        }
        int rippleColor;
        if ((dirtyFlags & 0x20L) != 0L) {
            // The colour is used only inside the 0x20 block below, so the 0 branch never reaches a
            // view.
            rippleColor = 2131100460;
        } else {
            rippleColor = 0;
        }
        boolean availableUpdate;
        if ((dirtyFlags & 0x31L) != 0L) {
            StateFlow viewModelUpdateVersionUIState;
            if (viewModel != null) {
                viewModelUpdateVersionUIState = viewModel.getUpdateVersionUIState();
            } else {
                viewModelUpdateVersionUIState = null;
            }
            BindingHelper.register(this, 0, viewModelUpdateVersionUIState);
            UpdateVersionUIState viewModelUpdateVersionUIStateGetValue;
            // A null flow or a null current value leaves the state null and makes availableUpdate
            // false; for example a null or empty versionName gives false and any non-empty name
            // gives true.
            if (viewModelUpdateVersionUIState != null) {
                viewModelUpdateVersionUIStateGetValue = (UpdateVersionUIState) viewModelUpdateVersionUIState.getValue();
            } else {
                viewModelUpdateVersionUIStateGetValue = null;
            }
            // an update is offered when the state carries a version
            availableUpdate = !TextUtils.isEmpty(viewModelUpdateVersionUIStateGetValue != null ? viewModelUpdateVersionUIStateGetValue.versionName : null);
        } else {
            availableUpdate = false;
        }
        // No setter sets 0x20, so backgrounds, the fixed text and every click listener are applied
        // only on the first pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setShapeBackground(this.accountRow, rippleColor, 0, 0, 0, 0, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // Listener ids: accountRow fires 9, avatarView 1, slots 11 to 14 fire 5 to 8, slot 16
            // fires 10, slot 3 fires 2, slot 7 fires 3 and slot 9 fires 4; cacheRow, aboutRow and
            // slot 6 get no click listener.
            BindingAdapters.setOnClick(mCallback9, this.accountRow, null);
            BindingAdapters.setShapeBackground(this.cacheRow, rippleColor, 0, 0, 0, 0, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.aboutRow, rippleColor, 0, 0, 0, 0, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback1, this.avatarView, null);
            BindingAdapters.setOnClick(mCallback5, this.mboundView11, null);
            BindingAdapters.setOnClick(mCallback6, this.mboundView12, null);
            BindingAdapters.setOnClick(mCallback7, this.mboundView13, null);
            BindingAdapters.setOnClick(mCallback8, this.mboundView14, null);
            BindingAdapters.setShapeBackground(this.mboundView16, rippleColor, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setOnClick(mCallback10, this.mboundView16, null);
            BindingAdapters.setOnClick(mCallback2, this.mboundView3, null);
            // This text is a fixed literal, not read from the update state, so it changes only
            // with this code.
            TextBindingAdapter.setText(this.mboundView4, "v1.2.2");
            BindingAdapters.setOnClick(mCallback3, this.mboundView7, null);
            BindingAdapters.setOnClick(mCallback4, this.mboundView9, null);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // The account row and slot 16 follow isRealLogin, and slot 6 shows only when
            // hasRecommend is false.
            BindingAdapters.setVisible(this.accountRow, itemIsRealLogin, false, false);
            BindingAdapters.setVisible(this.mboundView16, itemIsRealLogin, false, false);
            BindingAdapters.setVisible(this.mboundView6, itemNotHasRecommend, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Slot 3 is marked active and slot 5 shown only while the update state holds a
            // non-empty version name.
            BindingAdapters.setActive(this.mboundView3, availableUpdate);
            BindingAdapters.setVisible(this.mboundView5, availableUpdate, false, false);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The title is passed as is, null included.
            TextBindingAdapter.setText(this.mboundView8, title);
        }
    }

    /**
     * Only local field 0, the update-state flow, is handled; any other id reports no change.
     */
    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateVersionUIState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUpdateVersionUIState(StateFlow viewModelUpdateVersionUIState, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The title is stored before its bit is marked, so a pass of C that sees bit 0x8 also reads
     * the new title.
     */
    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        z(6);
        K();
    }

    /**
     * The argument is cast to SettingFragment, so any other FragmentNavigator2 implementation
     * throws ClassCastException; the fragment is read only when a click fires, so bit 0x2 drives
     * no view update in C.
     */
    @Override
    public final void setCallback(FragmentNavigator2 fragment) {
        this.mFragment = (SettingFragment) fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        z(27);
        K();
    }

    /**
     * Bit 0x4 falls in mask 0x24, so the next pass recomputes the login and recommend visibility.
     */
    @Override
    public final void setItem(SettingUIState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        z(37);
        K();
    }

    /**
     * Bit 0x10 falls in mask 0x31, so the next pass registers the new model's update-state flow
     * and recomputes availableUpdate.
     */
    @Override
    public final void setViewModel(SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        z(55);
        K();
    }

    // callback impls
    @Override
    public final void onCallbackClick(int sourceId) {
        // Each case reads mFragment or mItem at click time and does nothing if it is null; ids 5
        // to 8 pass option indices 0 to 3.
        switch (sourceId) {
            case 1: {
                FragmentNavigator2 fragment = mFragment;
                if (fragment != null) {
                    fragment.onNavigateBack();
                }
                break;
            }
            case 2: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onUpdateClick.invoke();
                }
                break;
            }
            case 3: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onEntryClick.invoke();
                }
                break;
            }
            case 4: {
                FragmentNavigator2 fragment = mFragment;
                if (fragment != null) {
                    fragment.simpleNavigateTo(2131361918);
                }
                break;
            }
            case 5: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onOptionClick.invoke(0);
                }
                break;
            }
            case 6: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onOptionClick.invoke(1);
                }
                break;
            }
            case 7: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onOptionClick.invoke(2);
                }
                break;
            }
            case 8: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onOptionClick.invoke(3);
                }
                break;
            }
            case 9: {
                FragmentNavigator2 fragment = mFragment;
                if (fragment != null) {
                    fragment.simpleNavigateTo(2131361904);
                }
                break;
            }
            case 10: {
                SettingUIState item = mItem;
                if (item != null) {
                    item.onButtonClick.invoke();
                }
                break;
            }
            default:
                break;
        }
    }
}
