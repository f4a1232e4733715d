/*
 * Drives the charge package dialog by turning view-model state into view styles, visibility and
 * text. Setters and the change callback I() only set bits in pendingFlags and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and recomputes just the
 * sections whose bits are set. Bit 1 follows the package list flow, bit 2 the charge info flow,
 * bit 8 the package name, bit 16 the view model and bit 64 the first pass. A click on the submit
 * button reaches handleClick, which asks the view model to create an order.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;
import uistate.ChargeInfo;
import app.ui.state.ChargePackageUIState;
import app.ui.state.DramaChargeInfoUIState;
import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import kotlinx.coroutines.flow.StateFlow;

import adapter.TextBindingAdapter;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.BaseChargeInfoViewModel;
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel;

import java.util.List;

public class DialogChargePackageInfoBindingImpl extends DialogChargePackageInfoBinding implements ClickHandler {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits, guarded by synchronizing on this; the constructor replaces the -1 start value
     * with 64.
     */
    public long pendingFlags = -1L;
    public final FrameLayout frameContainer;
    public final Group vipGroup;
    public final LinearLayout priceRow;
    public final LinearLayout tagRow;
    public final TextView packageNameText;
    /**
     * Attached to the submit button only by the first pass, since setOnClick sits inside the style
     * block.
     */
    public final ClickListener viewModelOnSubmitBtnClickA;

    static {
        // Fills indices 13 to 24 of the 25-entry bindings array by view id; the constructor casts
        // entries by index, so an index here must match the type cast there.
        sViewsWithIds.put(2131362026, 13);
        sViewsWithIds.put(2131362003, 14);
        sViewsWithIds.put(2131362252, 15);
        sViewsWithIds.put(2131362169, 16);
        sViewsWithIds.put(2131362255, 17);
        sViewsWithIds.put(2131362742, 18);
        sViewsWithIds.put(2131362497, 19);
        sViewsWithIds.put(2131362276, 20);
        sViewsWithIds.put(2131362763, 21);
        sViewsWithIds.put(2131362480, 22);
        sViewsWithIds.put(2131362492, 23);
        sViewsWithIds.put(2131362220, 24);
    }

    public DialogChargePackageInfoBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 25, sViewsWithIds));
    }

    private DialogChargePackageInfoBindingImpl(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, for example bindings[2] becomes
        // titleText and bindings[21] becomes maskView; a swapped index would cast the wrong view.
        super(view, (ConstraintLayout) bindings[14], (FontsTextView) bindings[2], (ImageView) bindings[24],
                (LinearLayout) bindings[20], (LinearLayout) bindings[1], (LinearLayout) bindings[9],
                (LinearLayout) bindings[6], (RecyclerView) bindings[22], (RecyclerView) bindings[23],
                (RecyclerView) bindings[19], (FontsTextView) bindings[10], (FontsTextView) bindings[11],
                (View) bindings[3], (View) bindings[21]);
        titleText.setTag(null);
        priceLayout.setTag(null);
        firstPlanLayout.setTag(null);
        secondPlanLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // These five views are fields only of this class; executeBindings styles, shows or fills
        // each of them.
        frameContainer = (FrameLayout) bindings[12];
        frameContainer.setTag(null);
        vipGroup = (Group) bindings[4];
        vipGroup.setTag(null);
        priceRow = (LinearLayout) bindings[5];
        priceRow.setTag(null);
        tagRow = (LinearLayout) bindings[7];
        tagRow.setTag(null);
        packageNameText = (TextView) bindings[8];
        packageNameText.setTag(null);
        submitButton.setTag(null);
        tipText.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        viewModelOnSubmitBtnClickA = new ClickListener(this, 1);
        // Setting only bit 64 schedules the first pass; 64 is in every section mask, so that pass
        // styles the views, wires the click and computes all visibility and text at once.
        synchronized (this) {
            pendingFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        String name = packageName;
        DramaChargeInfoViewModel model = viewModel;
        // Bit 0x40 marks the initial binding pass that applies the static styles.
        long styleFlags = 0x40L & dirtyFlags;
        int borderColor;
        int cardColor;
        int backgroundColor;
        int gradientEnd;
        int gradientStart;
        if (styleFlags != 0L) {
            borderColor = 2131099723;
            cardColor = 2131099732;
            backgroundColor = 2131100460;
            gradientEnd = 2131099716;
            gradientStart = 2131099733;
        } else {
            borderColor = 0;
            cardColor = 0;
            backgroundColor = 0;
            gradientStart = 0;
            gradientEnd = 0;
        }
        long nameFlags = 0x48L & dirtyFlags;
        boolean showFirstPlan;
        boolean showPriceRow;
        boolean proEnabled;
        SpannableStringBuilder chargeProText;
        boolean showSecondPlan;
        boolean showTagRow;
        // 0x53 is the union of the first-pass, view-model and both flow bits; when none is set,
        // the defaults below are never applied, because every later block that uses them tests a
        // subset of this mask.
        if ((0x53L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                StateFlow chargeUIState;
                if (model != null) {
                    chargeUIState = model.getChargeUIState();
                } else {
                    chargeUIState = null;
                }
                // The flow, possibly null, is registered under local field id 0, which I() maps to
                // dirty bit 1.
                BindingHelper.register(this, 0, chargeUIState);
                ChargePackageUIState value;
                if (chargeUIState != null) {
                    value = (ChargePackageUIState) chargeUIState.getValue();
                } else {
                    value = null;
                }
                List secondaryItems;
                List primaryItems;
                if (value != null) {
                    secondaryItems = value.secondaryItems;
                    primaryItems = value.primaryItems;
                } else {
                    primaryItems = null;
                    secondaryItems = null;
                }
                int secondarySize;
                if (secondaryItems != null) {
                    secondarySize = secondaryItems.size();
                } else {
                    secondarySize = 0;
                }
                int primarySize;
                if (primaryItems != null) {
                    primarySize = primaryItems.size();
                } else {
                    primarySize = 0;
                }
                // Missing state or lists count as size 0 and hide every row. Example: 2 primary
                // and 3 secondary items make showTagRow and showPriceRow true, showFirstPlan true
                // since 3 > 2, and showSecondPlan false since 2 is not above 3.
                if (secondarySize > 0) {
                    showTagRow = true;
                } else {
                    showTagRow = false;
                }
                showFirstPlan = secondarySize > 2;
                if (primarySize > 3) {
                    showSecondPlan = true;
                } else {
                    showSecondPlan = false;
                }
                showPriceRow = primarySize > 0;
            } else {
                showFirstPlan = false;
                showPriceRow = false;
                showSecondPlan = false;
                showTagRow = false;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                StateFlow chargeInfoUIState;
                if (model != null) {
                    chargeInfoUIState = model.getChargeInfoUIState();
                } else {
                    chargeInfoUIState = null;
                }
                // Local field id 1 matches the branch in I() that sets bit 2.
                BindingHelper.register(this, 1, chargeInfoUIState);
                DramaChargeInfoUIState value;
                if (chargeInfoUIState != null) {
                    value = (DramaChargeInfoUIState) chargeInfoUIState.getValue();
                } else {
                    value = null;
                }
                ChargeInfo info;
                if (value != null) {
                    info = value.info;
                } else {
                    info = null;
                }
                // A null anywhere from view model to info gives proEnabled false, which hides the
                // VIP group, the submit button and the tip text.
                if (info != null) {
                    proEnabled = info.enabled;
                } else {
                    proEnabled = false;
                }
            } else {
                proEnabled = false;
            }
            // The pro text is read only on the first pass or after setViewModel; a change in
            // either flow alone does not refresh it.
            if ((dirtyFlags & 0x50L) != 0L && model != null) {
                chargeProText = model.getChargeProText();
            } else {
                chargeProText = null;
            }
        } else {
            proEnabled = false;
            chargeProText = null;
            showSecondPlan = false;
            showFirstPlan = false;
            showPriceRow = false;
            showTagRow = false;
        }
        // Runs only with bit 64, so these styles and the click listener are applied once, not on
        // each data change.
        if (styleFlags != 0L) {
            CommonUtilsKt.setBackgroundStyle(this.titleText, 0, 0, 0, gradientStart, gradientEnd, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setBackgroundStyle(priceLayout, backgroundColor, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
            CommonUtilsKt.setBackgroundStyle(firstPlanLayout, cardColor, 0, borderColor, 0, 0, 0, 20.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setBackgroundStyle(secondPlanLayout, cardColor, 0, borderColor, 0, 0, 0, 20.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setBackgroundStyle(frameContainer, backgroundColor, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
            CommonUtilsKt.setBackgroundStyle(submitButton, 0, 0, 0, gradientStart, gradientEnd, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            FontsTextView view = submitButton;
            CommonUtilsKt.setOnClick(viewModelOnSubmitBtnClickA, view, null);
            CommonUtilsKt.setBackgroundStyle(divider, backgroundColor, 0, 0, 0, 0, 0, 0.0F, 0.0F, 20.0F, 20.0F, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            CommonUtilsKt.setVisible(firstPlanLayout, showFirstPlan, false, false);
            CommonUtilsKt.setVisible(secondPlanLayout, showSecondPlan, false, false);
            CommonUtilsKt.setVisible(priceRow, showPriceRow, false, false);
            CommonUtilsKt.setVisible(tagRow, showTagRow, false, false);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            CommonUtilsKt.setVisible(vipGroup, proEnabled, true, false);
            CommonUtilsKt.setVisible(submitButton, proEnabled, false, false);
            CommonUtilsKt.setVisible(tipText, proEnabled, false, false);
        }
        if (nameFlags != 0L) {
            TextBindingAdapter.setText(packageNameText, name);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            TextBindingAdapter.setSpannedText(tipText, chargeProText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow buttonState = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    pendingFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow listState = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPackageName(String value) {
        // Bit 8 makes the next pass refresh just the name text; property id 2 is then notified and
        // a rebind requested.
        packageName = value;
        synchronized (this) {
            pendingFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(DramaChargeInfoViewModel model) {
        // Bit 16 is in every view-model mask, so a new model rereads and re-registers both flows
        // and refreshes visibility and the pro text.
        viewModel = model;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        BaseChargeInfoViewModel model = viewModel;
        if (model != null) {
            model.doCreateOrder();
        }
    }
}
