/*
 * Shows one VIP equity as a name text and an icon image inside a LinearLayout root. setEquity
 * stores the state, raises bit 0 and calls K. C snapshots and clears mDirtyFlags under the lock,
 * then writes the name and the icon URL. Bit 1 is set only by the constructor, and because this
 * layout has no one-time setup it just forces that first bind.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.VipEquityUIState;

import image.BindingAdapters;
import adapter.TextBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class ItemStoreVipEquityBindingImpl extends ItemStoreVipEquityBinding {

    public final TextView mboundView1;
    public final ImageView mboundView2;

    public ItemStoreVipEquityBindingImpl(View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the name text, 2 is the icon image.
        this(root, ViewDataBinding.H(root, 3, null));
    }
    private ItemStoreVipEquityBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        N(root);
        synchronized(this) {
                // Bit 1 alone makes the first pass through C show empty values until setEquity
                // runs.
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
    public final void setEquity(VipEquityUIState Equity) {
        this.mEquity = Equity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(25);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a set that arrives
            // during binding triggers another bind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String equityIconUrl = null;
        String equityName = null;
        VipEquityUIState equity = mEquity;

        // Either bit triggers the update. A null equity leaves both values null, which clears the
        // text and passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (equity != null) {
                equityIconUrl = equity.iconUrl;
                equityName = equity.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, equityName);
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.mboundView2, equityIconUrl, false);
        }
    }

    // Bit 0: equity changed, bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
