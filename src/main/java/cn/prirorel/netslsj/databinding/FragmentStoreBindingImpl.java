package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import kotlinx.coroutines.flow.StateFlow;

import adapters.BindingAdaptersKt;
import app.flow.BindingHelper;
import app.ui.state.ChargePackageUIState;
import app.ui.state.ChargeUserUIState;
import app.ui.state.PageLoadUIState;
import app.ui.state.StorePageUIState;

import listener.ClickHandler;
import listener.ClickListener;

import adapter.TextBindingAdapter;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.store.StoreFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.BaseChargeInfoViewModel;
import cn.prirorel.netslsj.viewmodel.StoreViewModel;

import java.util.List;

public class FragmentStoreBindingImpl extends FragmentStoreBinding  implements ClickHandler {

    /**
     * Maps each listed view id to a slot in the bindings array, slots 14 to 24. Slots 14, 16, 19,
     * 22 and 24 are passed to the base constructor; the others are kept in no field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362768, 14);
        sViewsWithIds.put(2131362149, 15);
        sViewsWithIds.put(2131362410, 16);
        sViewsWithIds.put(2131362026, 17);
        sViewsWithIds.put(2131361846, 18);
        sViewsWithIds.put(2131362497, 19);
        sViewsWithIds.put(2131361816, 20);
        sViewsWithIds.put(2131362276, 21);
        sViewsWithIds.put(2131362480, 22);
        sViewsWithIds.put(2131361830, 23);
        sViewsWithIds.put(2131362492, 24);
    }
    // views
    // The binding's views under the names this class reads them by
    private final RelativeLayout coinPackageLayout = headerLayout;
    /**
     * Java runs these initializers after the base constructor returns, so each alias already holds
     * the view the base class stored, and the alias and the base field refer to the same view.
     */
    private final ImageView headerImage = searchButton;
    private final View bottomLayout = divider;
    private final RecyclerView vipEquityRecycler = categoryRecycler;
    private final TextView buyButton = moreText;
    private final TextView chargeProTextView = emptyText;
    private final TextView chargeRuleText = titleText;
    private final TextView vipRuleText = subtitleText;
    /**
     * These are bound views with no base-class field; the constructor takes them from bindings
     * slots 3, 6, 8 and 9.
     */
    public final LinearLayout mboundView3;
    public final Space mboundView6;
    public final TextView mboundView8;
    public final ConstraintLayout mboundView9;
    // listeners
    public final ClickListener mCallback1;
    /**
     * The int given to each ClickListener is the source id that onCallbackClick switches on:
     * callback 1 is attached to backButton and callback 2 to buyButton.
     */
    public final ClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentStoreBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 25, sViewsWithIds));
    }

    private FragmentStoreBindingImpl(View view, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; a slot holding a view
        // of another type throws ClassCastException at the cast.
        super(view, (ConstraintLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[1],
                (NestedScrollView) bindings[16], (RelativeLayout) bindings[11], (RecyclerView) bindings[22],
                (RecyclerView) bindings[24], (RecyclerView) bindings[4], (RecyclerView) bindings[19],
                (FontsTextView) bindings[12], (FontsTextView) bindings[13], (TextView) bindings[10],
                (TextView) bindings[5], (View) bindings[14]);
        // Each bound view's tag is cleared to null here, including the root in slot 0.
        coinPackageLayout.setTag(null);
        backButton.setTag(null);
        headerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (Space) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ConstraintLayout) bindings[9];
        mboundView9.setTag(null);
        bottomLayout.setTag(null);
        vipEquityRecycler.setTag(null);
        buyButton.setTag(null);
        chargeProTextView.setTag(null);
        chargeRuleText.setTag(null);
        vipRuleText.setTag(null);
        setRootTag(view);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // This replaces the -1 field default with just bit 0x40, so the first executeBindings
            // runs the one-time setup and all three flow sections even before a view model is set.
            // With no view model every flow is null, so every visibility flag computed is false.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set by another thread during this
            // pass survives to the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreViewModel viewModel = mViewModel;
        // bit 0x40 is only set by the initial full rebind
        long initialFlag = 0x40L & dirtyFlags;
        // These colour values are filled only when the first-pass bit is set, and they are used
        // only in that same case, in the one-time block below.
        int gradientEndColor;
        int gradientStartColor;
        int backgroundColor;
        if (initialFlag != 0L) {
            gradientEndColor = 2131099716;
            gradientStartColor = 2131099733;
            backgroundColor = 2131100460;
        } else {
            gradientEndColor = 0;
            gradientStartColor = 0;
            backgroundColor = 0;
        }
        boolean hasVipPackages;
        boolean pageLoaded;
        String coinBalance;
        String vipRule;
        boolean hasVipEquities;
        String chargeRule;
        boolean hasChargeRule;
        boolean hasVipRule;
        SpannableStringBuilder chargeProText;
        boolean hasGoldCoinPackages;
        // 0x67 is the union of the three flow masks below. Each mask also includes 0x20 (view
        // model replaced) and 0x40 (first pass), so a new view model rereads and re-registers all
        // three flows.
        if ((0x67L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow chargeUIState;
                if (viewModel != null) {
                    chargeUIState = viewModel.getChargeUIState();
                } else {
                    chargeUIState = null;
                }
                BindingHelper.register(this, 0, chargeUIState);
                ChargePackageUIState chargeValue;
                if (chargeUIState != null) {
                    chargeValue = (ChargePackageUIState) chargeUIState.getValue();
                } else {
                    chargeValue = null;
                }
                List goldCoinPackageList;
                List vipPackageList;
                if (chargeValue != null) {
                    goldCoinPackageList = chargeValue.goldCoinPackageList;
                    chargeRule = chargeValue.chargeRule;
                    vipRule = chargeValue.vipRule;
                    vipPackageList = chargeValue.vipPackageList;
                } else {
                    vipPackageList = null;
                    vipRule = null;
                    goldCoinPackageList = null;
                    chargeRule = null;
                }
                // Null lists and strings count as size or length 0. Example: three gold coin
                // packages make hasGoldCoinPackages true, while an empty chargeRule makes
                // hasChargeRule false, so its visibility flag is false.
                int goldCoinCount = goldCoinPackageList != null ? goldCoinPackageList.size() : 0;
                int chargeRuleLength = chargeRule != null ? chargeRule.length() : 0;
                int vipRuleLength = vipRule != null ? vipRule.length() : 0;
                int vipPackageCount = vipPackageList != null ? vipPackageList.size() : 0;
                hasGoldCoinPackages = goldCoinCount > 0;
                hasChargeRule = chargeRuleLength > 0;
                hasVipRule = vipRuleLength > 0;
                hasVipPackages = vipPackageCount > 0;
            } else {
                hasVipPackages = false;
                hasGoldCoinPackages = false;
                hasChargeRule = false;
                hasVipRule = false;
                vipRule = null;
                chargeRule = null;
            }
            // The spannable text is read only when the view model was replaced or on the first
            // pass. No flow carries it, so a flow emission alone never refreshes it.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                chargeProText = viewModel.getChargeProText();
            } else {
                chargeProText = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                StateFlow storePageUIState;
                if (viewModel != null) {
                    storePageUIState = viewModel.getStorePageUIState();
                } else {
                    storePageUIState = null;
                }
                BindingHelper.register(this, 1, storePageUIState);
                StorePageUIState storePageValue;
                if (storePageUIState != null) {
                    storePageValue = (StorePageUIState) storePageUIState.getValue();
                } else {
                    storePageValue = null;
                }
                List vipEquityList;
                PageLoadUIState pageLoadUIState;
                if (storePageValue != null) {
                    vipEquityList = storePageValue.vipEquityList;
                    pageLoadUIState = storePageValue.pageLoadUIState;
                } else {
                    pageLoadUIState = null;
                    vipEquityList = null;
                }
                int vipEquityCount = vipEquityList != null ? vipEquityList.size() : 0;
                // A missing page load state counts as not loaded, so headerImage and bottomLayout
                // both get false.
                if (pageLoadUIState != null) {
                    pageLoaded = pageLoadUIState.loaded;
                } else {
                    pageLoaded = false;
                }
                hasVipEquities = vipEquityCount > 0;
            } else {
                pageLoaded = false;
                hasVipEquities = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                StateFlow userInfoState;
                if (viewModel != null) {
                    userInfoState = viewModel.getUserInfoState();
                } else {
                    userInfoState = null;
                }
                BindingHelper.register(this, 2, userInfoState);
                ChargeUserUIState userInfoValue;
                if (userInfoState != null) {
                    userInfoValue = (ChargeUserUIState) userInfoState.getValue();
                } else {
                    userInfoValue = null;
                }
                if (userInfoValue != null) {
                    coinBalance = userInfoValue.coinBalance;
                } else {
                    coinBalance = null;
                }
            } else {
                coinBalance = null;
            }
        } else {
            coinBalance = null;
            vipRule = null;
            hasVipEquities = false;
            pageLoaded = false;
            hasVipPackages = false;
            hasGoldCoinPackages = false;
            chargeRule = null;
            hasChargeRule = false;
            hasVipRule = false;
            chargeProText = null;
        }
        // One-time setup: the gradient backgrounds and the two click listeners are applied only on
        // the first pass, since nothing in this class sets bit 0x40 again.
        if (initialFlag != 0L) {
            BindingAdaptersKt.setGradientBackground(coinPackageLayout, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdaptersKt.setClickListener(mCallback1, backButton, null);
            BindingAdaptersKt.setGradientBackground(mboundView3, backgroundColor, 0, 0, 0, 0, 0, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdaptersKt.setGradientBackground(mboundView9, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdaptersKt.setGradientBackground(buyButton, 0, 0, 0, gradientStartColor, gradientEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdaptersKt.setClickListener(mCallback2, buyButton, null);
        }
        // Each block below tests the same mask that computed its values above. Because of that, a
        // default false or null from a skipped branch is never written to the views.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdaptersKt.setVisible(coinPackageLayout, hasGoldCoinPackages, false, false);
            BindingAdaptersKt.setVisible(mboundView3, hasVipPackages, false, false);
            BindingAdaptersKt.setVisible(mboundView6, hasGoldCoinPackages, false, false);
            BindingAdaptersKt.setVisible(chargeRuleText, hasChargeRule, false, false);
            TextBindingAdapter.setText(chargeRuleText, chargeRule);
            BindingAdaptersKt.setVisible(vipRuleText, hasVipRule, false, false);
            TextBindingAdapter.setText(vipRuleText, vipRule);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdaptersKt.setVisible(headerImage, pageLoaded, false, false);
            BindingAdaptersKt.setVisible(bottomLayout, pageLoaded, false, false);
            BindingAdaptersKt.setVisible(vipEquityRecycler, hasVipEquities, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextBindingAdapter.setText(mboundView8, coinBalance);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            TextBindingAdapter.setSpannable(chargeProTextView, chargeProText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including 0x8 from setFragmentListener, which
            // changes no view in executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // localFieldId picks the registered flow: 0 is charge, 1 is store page, 2 is user info.
        // Only fieldId 0 marks that flow dirty; other field ids and unknown local ids return false
        // and leave the flags unchanged.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                StateFlow chargeUIState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                StateFlow storePageUIState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                StateFlow userInfoState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void setFragmentListener(FragmentNavigator2 fragmentListener) {
        // The cast requires a StoreFragment; any other FragmentNavigator2 throws
        // ClassCastException. Bit 0x8 rebinds no view, because the back callback reads
        // mFragmentListener only when tapped.
        this.mFragmentListener = (StoreFragment) fragmentListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setViewModel(StoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every flow mask, so the next pass reads and re-registers all three
            // flows of the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // A null listener or view model makes the tap do nothing, and source ids other than 1 and
        // 2 are ignored.
        switch (sourceId) {
            case 1: {
                FragmentNavigator2 fragmentListener = mFragmentListener;
                if (fragmentListener != null) {
                    fragmentListener.onNavigateBack();
                }
                break;
            }
            case 2: {
                BaseChargeInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.doCreateOrder();
                }
                break;
            }
        }
    }
}
