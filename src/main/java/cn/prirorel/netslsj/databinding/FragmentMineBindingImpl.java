/*
 * Binds the "mine" page's profile header to a MineViewModel's UI-state flow and routes its clicks
 * to the view model or a navigation handler. Setters and flow changes OR bits into mDirtyFlags,
 * and C() later takes and clears those bits under the lock and updates only the matching view
 * groups. The first pass, seeded with 0x10, sets one-time backgrounds, text colours and click
 * listeners. Every ClickListener carries a source id from 1 to 12 that onClick switches on,
 * reading the view model or handler as they are at click time.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import adapter.ViewAdapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import listener.ClickHandler;
import listener.ClickListener;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.MineViewModel;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import app.ui.FirebaseEvent;

import image.BindingAdapters;

import app.mine.MineFragment;

import contract.FragmentNavigator2;

import app.ui.state.MinePageUIState;

import text.ButtonStyle;
import adapter.TextBindingAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickHandler {

    /**
     * Seventeen entries map view ids to slots 24 through 40 of the 41-slot array built in the
     * public constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // 0x1: UI state, 0x2: fragment, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView12;
    public final ConstraintLayout mboundView14;
    public final ImageView mboundView2;
    public final View mboundView5;
    public final ConstraintLayout mboundView9;
    // listeners
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback3;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback1;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback5;
    public final ClickListener mCallback10;
    public final ClickListener mCallback12;
    public final ClickListener mCallback11;

    static {
        VIEWS_WITH_IDS.put(2131362026, 24);
        VIEWS_WITH_IDS.put(2131361988, 25);
        VIEWS_WITH_IDS.put(2131361832, 26);
        VIEWS_WITH_IDS.put(2131361819, 27);
        VIEWS_WITH_IDS.put(2131361992, 28);
        VIEWS_WITH_IDS.put(2131362231, 29);
        VIEWS_WITH_IDS.put(2131362256, 30);
        VIEWS_WITH_IDS.put(2131361822, 31);
        VIEWS_WITH_IDS.put(2131362744, 32);
        VIEWS_WITH_IDS.put(2131362221, 33);
        VIEWS_WITH_IDS.put(2131362551, 34);
        VIEWS_WITH_IDS.put(2131362484, 35);
        VIEWS_WITH_IDS.put(2131362002, 36);
        VIEWS_WITH_IDS.put(2131362251, 37);
        VIEWS_WITH_IDS.put(2131362508, 38);
        VIEWS_WITH_IDS.put(2131362236, 39);
        VIEWS_WITH_IDS.put(2131362761, 40);
    }

    public FragmentMineBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 41, VIEWS_WITH_IDS));
    }

    /**
     * Casts array slots to the views the superclass expects, and keeps slots 2, 5, 9, 12 and 14 as
     * local fields because only this class updates them.
     */
    private FragmentMineBindingImpl(View root, Object[] bindings) {
        super(root
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[36]
            , (ConsecutiveScrollerLayout) bindings[24]
            , (ImageView) bindings[7]
            , (ImageView) bindings[39]
            , (ImageView) bindings[4]
            , (ImageView) bindings[37]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[35]
            , (Space) bindings[34]
            , (FontsTextView) bindings[13]
            , (FontsTextView) bindings[15]
            , (TextView) bindings[16]
            , (FontsTextView) bindings[23]
            , (FontsTextView) bindings[22]
            , (FontsTextView) bindings[8]
            , (TextView) bindings[3]
            , (FontsTextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[40]
            );
        // Views that C() updates have their tags reset to null here.
        this.topLayout.setTag(null);
        this.avatarView.setTag(null);
        this.messageIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.followLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.collectLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.idView.setTag(null);
        this.levelView.setTag(null);
        this.followCountView.setTag(null);
        this.fansCountView.setTag(null);
        this.likeCountView.setTag(null);
        this.collectCountView.setTag(null);
        this.signView.setTag(null);
        this.vipTextView.setTag(null);
        this.genderView.setTag(null);
        N(root);
        // listeners
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback10 = new ClickListener(this, 10);
        mCallback12 = new ClickListener(this, 12);
        mCallback11 = new ClickListener(this, 11);
        // Seeding the flags with 0x10 makes the first pass of C() run both the one-time block and
        // the state block, because the state mask 0x19 includes 0x10.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        K();
    }

    @Override
    public final void C() {
        // Copying and zeroing the flags in one locked step means a bit set by another thread
        // during binding is not lost; it stays in mDirtyFlags for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineViewModel model = viewModel;
        int altGradientEnd;
        int altGradientStart;
        int topBackgroundColor;
        int signGradientStart;
        int gradientEnd;
        int gradientStart;
        // These colour resource ids are used only inside the 0x10 block below, so the zeros in the
        // else branch never reach a view.
        if ((dirtyFlags & 0x10L) != 0L) {
            signGradientStart = 2131099740;
            gradientEnd = 2131099716;
            gradientStart = 2131099733;
            altGradientEnd = 2131099739;
            altGradientStart = 2131099741;
            topBackgroundColor = 2131100460;
        } else {
            signGradientStart = 0;
            gradientEnd = 0;
            gradientStart = 0;
            altGradientStart = 0;
            altGradientEnd = 0;
            topBackgroundColor = 0;
        }
        // 0x19 covers UI state (0x1), view model (0x8) and full rebind (0x10). For example,
        // setViewModel sets 0x8, and 0x8 & 0x19 is non-zero, so the state is read again.
        long stateDirty = dirtyFlags & 0x19L;
        String userName;
        boolean hasUserId;
        boolean isVip;
        String userHeadUrl;
        int loginTypeRes;
        boolean hasLoginType;
        int userNameColor;
        boolean notRealLogin;
        boolean notVip;
        boolean hasUserName;
        boolean notSelectIsCollect;
        boolean selectIsCollect;
        String goldCoinText;
        boolean isRealLogin;
        String userIdText;
        String overdueText;
        if (stateDirty != 0L) {
            StateFlow minePageUIState;
            if (model != null) {
                minePageUIState = model.getMinePageUIState();
            } else {
                minePageUIState = null;
            }
            // Registers the current flow, or null when there is no model, under local id 0, which
            // is the only id that I() reacts to.
            BindingHelper.updateFlowRegistration(this, 0, minePageUIState);
            MinePageUIState value;
            if (minePageUIState != null) {
                value = (MinePageUIState) minePageUIState.getValue();
            } else {
                value = null;
            }
            String vipOverdueDate;
            String userId;
            int goldCoinNum;
            // With no state value, every field falls back to null, false or 0. The views then show
            // empty text and hide the ID views.
            if (value != null) {
                userName = value.userName;
                userHeadUrl = value.userHeadUrl;
                loginTypeRes = value.loginTypeRes;
                isRealLogin = value.isRealLogin;
                vipOverdueDate = value.vipOverdueDate;
                userId = value.userId;
                isVip = value.isVip;
                goldCoinNum = value.goldCoinNum;
                selectIsCollect = value.selectIsCollect;
            } else {
                userId = null;
                isVip = false;
                goldCoinNum = 0;
                selectIsCollect = false;
                isRealLogin = false;
                vipOverdueDate = null;
                userHeadUrl = null;
                loginTypeRes = 0;
                userName = null;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= isRealLogin ? 64L : 32L;
            }
            // Records the VIP branch as 0x100 or 0x80 in the local copy only; the placeholder
            // choice below reads these bits.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (isVip) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            int userNameLength = userName != null ? userName.length() : 0;
            // Only -1 hides the login-type icon. A null state leaves loginTypeRes at 0, so
            // hasLoginType is true in that case.
            if (loginTypeRes != -1) {
                hasLoginType = true;
            } else {
                hasLoginType = false;
            }
            // The colour for collectCountView, which shows the user name, depends on login state:
            // the first resource for a real login and the second otherwise.
            if (isRealLogin) {
                userNameColor = ViewDataBinding.D(2131099729, collectCountView);
            } else {
                userNameColor = ViewDataBinding.D(2131099694, collectCountView);
            }
            // The overdue text is formatted from a string resource taken from genderView's
            // resources, with vipOverdueDate as the format argument.
            Resources resources = genderView.getResources();
            notRealLogin = !isRealLogin;
            overdueText = resources.getString(2131952071, vipOverdueDate);
            userIdText = com.umeng.commonsdk.a_2.o("ID: ", userId);
            notVip = !isVip;
            // Turns the coin count into text, for example 1200 becomes "1200".
            goldCoinText = "" + goldCoinNum;
            notSelectIsCollect = !selectIsCollect;
            int userIdLength = userId != null ? userId.length() : 0;
            // An empty name or id counts as absent just as null does: length 0 gives false, which
            // hides the name view or the ID views.
            hasUserName = userNameLength > 0;
            if (userIdLength > 0) {
                hasUserId = true;
            } else {
                hasUserId = false;
            }
        } else {
            hasUserId = false;
            userNameColor = 0;
            overdueText = null;
            goldCoinText = null;
            userIdText = null;
            notSelectIsCollect = false;
            selectIsCollect = false;
            notVip = false;
            hasUserName = false;
            notRealLogin = false;
            userName = null;
            isRealLogin = false;
            hasLoginType = false;
            isVip = false;
            userHeadUrl = null;
            loginTypeRes = 0;
        }
        // The same 0x19 mask as above. The bits ORed in since then (0x20 through 0x100) lie
        // outside it, so the result is unchanged.
        long stateChanged = dirtyFlags & 0x19L;
        // placeholder drawable for the avatar image depends on the VIP flag
        int placeholderRes = stateChanged != 0L ? isVip ? (dirtyFlags & 0x100L) != 0L ? 2131231021 : 0 : (dirtyFlags & 0x80L) != 0L ? 2131230988 : 0 : 0;
        // Runs only on a full rebind, so backgrounds, tab colours and click listeners are set once
        // rather than on each state change.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewAdapters.setShapeBackground(topLayout, topBackgroundColor, 0, 0, 0, 0, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // Click wiring: avatar copies the ID (2), follow layout checks login before navigating
            // (10), fans and like layouts log events (8, 9), collect layout navigates (7), and
            // slots 14, nameView and signView all run onVipClick (6, 5, 4).
            ViewAdapters.setOnClick(mCallback2, avatarView, null);
            ViewAdapters.setOnClick(mCallback10, followLayout, null);
            ViewAdapters.setOnClick(mCallback8, fansLayout, null);
            ViewAdapters.setOnClick(mCallback9, likeLayout, null);
            ViewAdapters.setOnClick(mCallback7, collectLayout, null);
            ViewAdapters.setOnClick(mCallback6, mboundView14, null);
            ViewAdapters.setOnClick(mCallback1, mboundView5, null);
            ViewAdapters.setShapeBackground(nameView, 0, 0, 0, gradientStart, gradientEnd, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            ViewAdapters.setOnClick(mCallback5, nameView, null);
            ViewAdapters.setShapeBackground(idView, 0, 0, 0, altGradientStart, altGradientEnd, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // Both tab views get the same grey for the normal state and near-black for the
            // selected state; which tab is selected is set in the state block.
            int normalColor = Color.parseColor("#999999");
            int selectedColor = Color.parseColor("#101010");
            ButtonStyle[] styles = ButtonStyle.$VALUES;
            TextBindingAdapter.setStateColors(followCountView, normalColor, selectedColor);
            ViewAdapters.setOnClick(mCallback12, followCountView, null);
            TextBindingAdapter.setStateColors(fansCountView, Color.parseColor("#999999"), Color.parseColor("#101010"));
            ViewAdapters.setOnClick(mCallback11, fansCountView, null);
            ViewAdapters.setShapeBackground(likeCountView, 0, 0, 0, gradientStart, gradientEnd, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            ViewAdapters.setOnClick(mCallback3, likeCountView, null);
            ViewAdapters.setShapeBackground(signView, 0, 0, 0, signGradientStart, altGradientEnd, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            ViewAdapters.setOnClick(mCallback4, signView, null);
        }
        // Only the state-driven views follow, so a flow emission touches none of the one-time
        // styling.
        if (stateChanged != 0L) {
            // The avatar view and the "ID: ..." text appear and disappear together, both keyed on
            // a non-empty user id.
            ViewAdapters.setVisible(avatarView, hasUserId, false, false);
            ViewAdapters.setVisible(messageIcon, isRealLogin, false, false);
            // Loads the head image URL into badgeIcon, with the VIP-dependent placeholder chosen
            // above.
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, placeholderRes, badgeIcon, userHeadUrl, true);
            // Slot 12 and slot 9 are keyed on opposite login flags, so exactly one of them is
            // visible after each state pass.
            ViewAdapters.setVisible(mboundView12, notRealLogin, false, false);
            // Loads the login-type drawable by resource id with no URL; the next line hides it
            // when the id is -1.
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, loginTypeRes, 0, mboundView2, null, false);
            ViewAdapters.setVisible(mboundView2, hasLoginType, false, false);
            ViewAdapters.setVisible(mboundView9, isRealLogin, false, false);
            TextBindingAdapter.setText(levelView, goldCoinText);
            // The follow tab is selected and bold when selectIsCollect is true, and the fans tab
            // gets the negation, so exactly one tab is highlighted.
            TextBindingAdapter.setTabSelected(followCountView, selectIsCollect);
            ViewAdapters.setBoldText(followCountView, selectIsCollect);
            TextBindingAdapter.setTabSelected(fansCountView, notSelectIsCollect);
            ViewAdapters.setBoldText(fansCountView, notSelectIsCollect);
            // likeCountView is shown only to non-VIP users.
            ViewAdapters.setVisible(likeCountView, notVip, false, false);
            collectCountView.setTextColor(userNameColor);
            ViewAdapters.setVisible(collectCountView, hasUserName, false, false);
            TextBindingAdapter.setText(collectCountView, userName);
            ViewAdapters.setVisible(vipTextView, hasUserId, false, false);
            TextBindingAdapter.setText(vipTextView, userIdText);
            TextBindingAdapter.setText(genderView, overdueText);
        }
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final void setMineHandler(FragmentNavigator2 Fragment) {
        // The cast throws ClassCastException if the navigator is not a MineFragment.
        this.mineHandler = (MineFragment) Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(27);
        K();
    }

    @Override
    public final void setViewModel(MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        z(55);
        K();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                MineViewModel model = viewModel;
                if (model != null) {
                    model.clickFirebaseType(FirebaseEvent.MINE_INFO);
                }
                break;
            }
            // Reads the current flow value at click time rather than the value from the last
            // binding pass, then invokes onCopyId if present.
            case 2: {
                MineViewModel model = viewModel;
                if (model != null) {
                    StateFlow minePageUIState = model.getMinePageUIState();
                    if (minePageUIState != null) {
                        MinePageUIState value = (MinePageUIState) minePageUIState.getValue();
                        if (value != null) {
                            Function0 onCopyId = value.onCopyId;
                            if (onCopyId != null) {
                                onCopyId.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                FragmentNavigator2 handler = mineHandler;
                if (handler != null) {
                    handler.simpleNavigateTo(2131361907);
                }
                break;
            }
            // Cases 4, 5 and 6 behave the same, running the state's onVipClick callback from
            // signView, nameView or slot 14.
            case 4: {
                MineViewModel model = viewModel;
                if (model != null) {
                    StateFlow minePageUIState = model.getMinePageUIState();
                    if (minePageUIState != null) {
                        MinePageUIState value = (MinePageUIState) minePageUIState.getValue();
                        if (value != null) {
                            Function0 onVipClick = value.onVipClick;
                            if (onVipClick != null) {
                                onVipClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                MineViewModel model = viewModel;
                if (model != null) {
                    StateFlow minePageUIState = model.getMinePageUIState();
                    if (minePageUIState != null) {
                        MinePageUIState value = (MinePageUIState) minePageUIState.getValue();
                        if (value != null) {
                            Function0 onVipClick = value.onVipClick;
                            if (onVipClick != null) {
                                onVipClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                MineViewModel model = viewModel;
                if (model != null) {
                    StateFlow minePageUIState = model.getMinePageUIState();
                    if (minePageUIState != null) {
                        MinePageUIState value = (MinePageUIState) minePageUIState.getValue();
                        if (value != null) {
                            Function0 onVipClick = value.onVipClick;
                            if (onVipClick != null) {
                                onVipClick.invoke();
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                FragmentNavigator2 handler = mineHandler;
                if (handler != null) {
                    handler.simpleNavigateTo(2131361914);
                }
                break;
            }
            case 8: {
                MineViewModel model = viewModel;
                if (model != null) {
                    model.clickFirebaseType(FirebaseEvent.CONTACT_US);
                }
                break;
            }
            case 9: {
                MineViewModel model = viewModel;
                if (model != null) {
                    model.clickFirebaseType(FirebaseEvent.GOLD_DETAIL);
                }
                break;
            }
            case 10: {
                FragmentNavigator2 handler = mineHandler;
                if (handler != null) {
                    handler.navigateToCheckLogin(2131361912);
                }
                break;
            }
            // The fans tab passes false and the follow tab passes true, which matches the
            // selectIsCollect highlighting in C().
            case 11: {
                MineViewModel model = viewModel;
                if (model != null) {
                    model.updateListTabChecked(false);
                }
                break;
            }
            case 12: {
                MineViewModel model = viewModel;
                if (model != null) {
                    model.updateListTabChecked(true);
                }
                break;
            }
            default:
                break;
        }
    }
}
