/*
 * Binds a personal-info screen's views to a MineInfoViewModel and a navigator. Each setter records
 * a dirty bit under the object lock. C() takes and clears those bits in one step, then refreshes
 * only the view groups whose masks match. The view model's info StateFlow is registered at slot 0
 * during C(), and when it reports a change I() raises bit 0x1, so the next pass re-reads the state
 * value. The back image gets a ClickListener built on this binding, and onClick calls the
 * navigator's onNavigateBack when a navigator has been set.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.BindingHelper;

import app.ui.state.PersonalInfoUIState;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel;

public class FragmentMineInfoBindingImpl extends FragmentMineInfoBinding implements ClickHandler {

    /**
     * Pairs five view ids with slots 13 to 17 of the array the constructor unpacks; it is passed
     * to ViewDataBinding.H together with the slot count 18.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Pending-update bits: 0x1 means the info StateFlow changed, 0x2 a navigator was set, 0x8 a
     * view model was set and 0x10 the first full bind. C() reads them through the masks 0x19, 0x14
     * and 0x10, and every access holds the object lock. The constructor replaces the -1 start
     * value with 0x10.
     */
    public long dirtyFlags = -1L;
    // The binding's views under the names this class reads them by
    private final ConstraintLayout cancelAccountLayout = mRootLayout;
    private final ConstraintLayout infoLayout = mInfoLayout;
    private final ImageView backImage = mBackImage;
    private final ImageView avatarImage = mAvatarImage;
    private final LinearLayout birthdayLayout = mBirthdayLayout;
    private final TextView sexText = mSexText;
    /**
     * actionText is the superclass's mNicknameText view. C() only gives it a background and a
     * visibility, never text.
     */
    private final TextView actionText = mNicknameText;
    public final ImageView birthdayEditImage;
    public final ImageView logoutEditImage;
    public final TextView birthdayText;
    public final TextView logoutText;
    public final TextView nicknameText;
    /**
     * Built with this binding as handler and id 1, and attached to backImage on the first bind;
     * onClick never looks at the id.
     */
    public final ClickListener navigateBackListener;

    static {
        viewIdIndex.put(2131362149, 13);
        viewIdIndex.put(2131361983, 14);
        viewIdIndex.put(2131361840, 15);
        viewIdIndex.put(2131362291, 16);
        viewIdIndex.put(2131362290, 17);
    }

    public FragmentMineInfoBindingImpl(View root) {
        // Passes the root, the slot count 18 and viewIdIndex to ViewDataBinding.H, and hands the
        // resulting array to the private constructor.
        this(root, ViewDataBinding.H(root, 18, viewIdIndex));
    }

    // The layout's views are mapped once and handed over here.
    private FragmentMineInfoBindingImpl(View root, Object[] binding) {
        // The casts follow the superclass parameter list slot by slot; a slot that holds another
        // view type throws ClassCastException here.
        super(root, (ConstraintLayout) binding[2], (ConstraintLayout) binding[14], (ConstraintLayout) binding[5],
                (ImageView) binding[1], (ImageView) binding[3], (LinearLayout) binding[17],
                (LinearLayout) binding[16], (LinearLayout) binding[7], (TextView) binding[11],
                (TextView) binding[12]);

        TextView cancelAccountBtn = (TextView) binding[15];
        FitStatusBarConstraintLayout mineTitleBar = (FitStatusBarConstraintLayout) binding[13];

        cancelAccountLayout.setTag(null);
        infoLayout.setTag(null);
        backImage.setTag(null);
        avatarImage.setTag(null);
        birthdayLayout.setTag(null);
        ((ConstraintLayout) binding[0]).setTag(null);
        birthdayEditImage = (ImageView) binding[10];
        birthdayEditImage.setTag(null);
        logoutEditImage = (ImageView) binding[4];
        logoutEditImage.setTag(null);
        birthdayText = (TextView) binding[6];
        birthdayText.setTag(null);
        logoutText = (TextView) binding[8];
        logoutText.setTag(null);
        nicknameText = (TextView) binding[9];
        nicknameText.setTag(null);
        sexText.setTag(null);
        actionText.setTag(null);

        N(root);
        // Assigned before bit 0x10 is raised, because the branch of C() that handles that bit
        // passes this listener to setClickListener.
        navigateBackListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 0x10 matches all three masks C() uses, so the first pass runs the styling
            // branch, the state branch and the action-text branch.
            dirtyFlags = 0x10L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirty;
        // Reading and zeroing the bits in one locked step means a setter that runs during the rest
        // of this pass raises fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        MineInfoViewModel viewModel = mViewModel;
        // Set by bit 0x4 or 0x10; actionText visibility is recomputed only then.
        long actionTextDirty = 0x14L & dirty;
        // When the mask is clear, isLoginShow stays false and is never applied.
        boolean isLoginShow = actionTextDirty != 0L ? ViewDataBinding.L(null) : false;
        // Mask 0x19 covers a state change (0x1), a new view model (0x8) and the first bind (0x10).
        // For example, after setViewModel alone dirty is 0x8: stateDirty is 0x8, while
        // initialDirty and actionTextDirty are both 0, so only the info views are refreshed.
        long stateDirty = 0x19L & dirty;

        String newNickname;
        String newEmail;
        String newPhone;
        boolean newPhoneVisible;
        int newLoginType;
        String newHeadUrl;
        int newAvatarPlaceholder;
        boolean newEmailVisible;

        if (stateDirty != 0L) {
            // With no view model the flow is null, and it is still passed to bindObservable at
            // slot 0, the only slot I() accepts.
            StateFlow<?> mineInfoState = (viewModel != null) ?
                    viewModel.getMineInfoUIState() : null;
            BindingHelper.bindObservable(this, 0, mineInfoState);
            // getValue() is cast to PersonalInfoUIState; a flow that holds any other type throws
            // here.
            PersonalInfoUIState pi = mineInfoState != null ?
                    (PersonalInfoUIState) mineInfoState.getValue() : null;

            int newEmailLoginType;
            if (pi != null) {
                newNickname = pi.nickname;
                newLoginType = pi.loginTypeRes;
                newHeadUrl = pi.headUrl;
                newEmailLoginType = pi.loginType;
                newEmail = pi.email;
                newPhone = pi.phoneNum;
            } else {
                newPhone = null;
                newNickname = null;
                newHeadUrl = null;
                newEmail = null;
                newLoginType = 0;
                newEmailLoginType = 0;
            }

            // True for any loginTypeRes other than -1, which includes the 0 that a null state
            // yields.
            newPhoneVisible = newLoginType != -1;
            newAvatarPlaceholder = 2131231021;
            // True for any loginType other than 0, so a null state makes it false.
            newEmailVisible = newEmailLoginType != 0;
        } else {
            newPhone = null;
            newNickname = null;
            newEmail = null;
            newHeadUrl = null;
            newPhoneVisible = false;
            newEmailVisible = false;
            newLoginType = 0;
            newAvatarPlaceholder = 0;
        }

        // Among the setters shown, only the constructor raises 0x10, so the colours, backgrounds
        // and back listener below are applied once, on the first bind.
        long initialDirty = dirty & 0x10L;
        int sexTextColor;
        int actionTextColor;
        int cardColor;
        if (initialDirty != 0L) {
            sexTextColor = 2131099713;
            actionTextColor = 2131099712;
            cardColor = 2131099699;
        } else {
            sexTextColor = 0;
            actionTextColor = 0;
            cardColor = 0;
        }

        if (initialDirty != 0L) {
            // All three card layouts get the same setGradientBackground arguments. sexText and
            // actionText share a second set of arguments that differ only in their colour
            // resource.
            CommonUtilsKt.setGradientBackground(cancelAccountLayout, cardColor, 0, 0, 0, 0, 0, 10.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(infoLayout, cardColor, 0, 0, 0, 0, 0, 10.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            ImageView backImage = this.backImage;
            CommonUtilsKt.setClickListener(navigateBackListener, backImage, null);
            CommonUtilsKt.setGradientBackground(birthdayLayout, cardColor, 0, 0, 0, 0, 0, 10.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(sexText, 0, 0, sexTextColor, 0, 0, 0, 25.0F,
                    0.5F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(actionText, 0, 0, actionTextColor, 0, 0, 0, 25.0F,
                    0.5F, 0.0F, 0.0F, 0.0F, 0.0F);
        }

        if (stateDirty != 0L) {
            // The avatar loads headUrl with the fixed resource from the state branch.
            // logoutEditImage is loaded with loginTypeRes as its resource and no URL.
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, newAvatarPlaceholder,
                    avatarImage, newHeadUrl, true);
            CommonUtilsKt.setVisibilityAnimated(birthdayEditImage, newEmailVisible, false, false);
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, newLoginType, 0,
                    logoutEditImage, null, false);
            CommonUtilsKt.setVisibilityAnimated(logoutEditImage, newPhoneVisible, false, false);
            // birthdayText receives the nickname, logoutText the phone number and nicknameText the
            // email.
            TextBindingAdapter.setText(birthdayText, newNickname);
            TextBindingAdapter.setText(logoutText, newPhone);
            TextBindingAdapter.setText(nicknameText, newEmail);
        }

        if (actionTextDirty != 0L) {
            CommonUtilsKt.setVisibilityAnimated(actionText, isLoginShow, false, false);
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the info StateFlow registered in C(), is handled; changes from any other
        // slot are reported as no change.
        if (localFieldId != 0) {
            return false;
        }
        return onMineInfoStateChange((StateFlow<?>) object, fieldId);
    }

    private boolean onMineInfoStateChange(StateFlow<?> observable, int fieldId) {
        // fieldId 0 raises bit 0x1, which falls inside the 0x19 mask, so the next C() re-reads the
        // state value. The method returns true only in this case.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setNavigator(FragmentNavigator2 fragment) {
        // The navigator is cast to MineInfoFragment; any other navigator type throws
        // ClassCastException.
        mFragment = (MineInfoFragment) fragment;
        synchronized (this) {
            // Bit 0x2 is in none of the masks C() reads. The navigator matters only when onClick
            // runs.
            dirtyFlags |= 0x2L;
        }
        z(27);
        K();
    }

    @Override
    public final void setViewModel(MineInfoViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        z(55);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onClick(int i) {
        // The navigator is read once into a local; with no navigator set, the click does nothing.
        FragmentNavigator2 fragment = mFragment;
        if (fragment != null) {
            fragment.onNavigateBack();
        }
    }
}
