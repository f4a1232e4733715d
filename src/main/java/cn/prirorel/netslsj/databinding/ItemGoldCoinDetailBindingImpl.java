/*
 * Fills a coin detail row from GoldCoinDetailItemUIState. The change amount, creation date and
 * detail text go into three text views, and the root layout gets a fixed gradient background.
 * setData sets bit 0x1 and the constructor bit 0x2. C clears the flags under the lock and rewrites
 * the texts on either bit, but the background only on 0x2.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.GoldCoinDetailItemUIState;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

import adapter.TextBindingAdapter;

public class ItemGoldCoinDetailBindingImpl extends ItemGoldCoinDetailBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the viewBackground view into slot 4 of the five-slot array filled below.
        sViewsWithIds.put(R.id.viewBackground, 4);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public ItemGoldCoinDetailBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 5, sViewsWithIds));
    }
    private ItemGoldCoinDetailBindingImpl(View root, Object[] bindings) {
        // Slot 3 is the TextView for the creation date and slot 2 the FontsTextView for the detail
        // text. Slot 0 is the root layout and slot 1 the change amount.
        super(root
            , (TextView) bindings[3]
            , (FontsTextView) bindings[2]
            );
        // Slot 4 is read into a local and then dropped, and nothing here binds to it.
        LinearLayout viewBackground = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView1.setTag(null);
        this.fontsTextView.setTag(null);
        N(root);
        synchronized(this) {
                // Only the first-pass bit is pending, and both masks in C include it, so the first
                // pass sets the background and all three texts.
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
    public final void setData(GoldCoinDetailItemUIState Data) {
        this.data = Data;
        synchronized(this) {
            // 0x1 is inside mask 0x3 but not 0x2, so a new data object rewrites the texts without
            // redoing the background.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldCoinDetailItemUIState data = this.data;
        String dataNumberChange = null;
        String dataCreateDate = null;
        String dataDetailContent = null;

        int mboundView0AndroidColorColor0 = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                        // With null data all three strings stay null and are passed to the text
                        // setters as null.
                        if (data != null) {
                            dataDetailContent = data.detailContent;
                            dataCreateDate = data.createDate;
                            dataNumberChange = data.numberChange;
                        }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView0AndroidColorColor0 = 2131100460;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The constant and every numeric argument are fixed, so this call only runs on the
            // first-pass bit.
            CommonUtilsKt.setGradientBackground(this.mboundView0, mboundView0AndroidColorColor0, 0, 0, 0, 0, 0, 10f, 0f, 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, dataNumberChange);
            TextBindingAdapter.setText(this.textView1, dataCreateDate);
            TextBindingAdapter.setText(this.fontsTextView, dataDetailContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
