/*
 * Shows one payment option: its icon URL, its name, and a check image whose selected state follows
 * the option. setPaymentMethod stores the state, raises bit 0 of mDirtyFlags and calls K. C
 * snapshots and clears the flags under the lock and reads all three values from the state in one
 * step. The check image's selector background is applied only on the full-rebind bit, which the
 * constructor sets, so later method changes only toggle the selected state.
 */
package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.data.ui.PaymentUIState;

import adapter.TextBindingAdapter;

public class ItemStorePaymentBindingImpl extends ItemStorePaymentBinding {

    public ItemStorePaymentBindingImpl(View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is iconImage, 2 is nameText, 3 is
        // checkImage. Note that the constructor arguments below are not in slot order.
        this(root, ViewDataBinding.H(root, 4, null));
    }
    private ItemStorePaymentBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.checkImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        N(root);
        synchronized(this) {
                // Replaces the all-ones initial value so the first pass runs both the data block
                // and the selector setup, even before a method is set.
                mDirtyFlags = 0x2L;
        }
        K();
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
    public final void setPaymentMethod(PaymentUIState PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(33);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        // Clearing inside the same locked block keeps a concurrent setPaymentMethod from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentMethodIconUrl = null;
        String paymentMethodName = null;
        PaymentUIState paymentMethod = mPaymentMethod;
        boolean paymentMethodSelected = false;

        // Mask 0x3: after only setPaymentMethod the flags are 0x1, so the icon, check state and
        // name update but the selector is not applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentMethod != null) {
                paymentMethodName = paymentMethod.name;
                paymentMethodSelected = paymentMethod.selected;
                paymentMethodIconUrl = paymentMethod.iconUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.iconImage, paymentMethodIconUrl, false);
            // Only the selected flag changes here; which drawable is shown follows from the
            // selector set below.
            CommonUtilsKt.setViewSelected(this.checkImage, paymentMethodSelected);
            TextBindingAdapter.setText(this.nameText, paymentMethodName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both ints are drawable resource ids.
            CommonUtilsKt.setSelectorBackground(this.checkImage, 2131231059, 2131230980);
        }
    }

    // Bit 0: paymentMethod changed, bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
