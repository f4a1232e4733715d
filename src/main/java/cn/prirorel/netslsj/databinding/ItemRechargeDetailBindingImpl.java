/*
 * Renders one recharge record: the state's fields fill three text views, an extra status view is
 * made visible only for one order status, and the text colors switch with that status. The
 * constructor sets dirty value 2 so the first C call applies the rounded background, setData adds
 * value 1, E reports pending bits, and C clears the flags under the lock before applying only the
 * steps those bits cover.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.RechargeDetailItemUIState;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

import adapter.TextBindingAdapter;

public class ItemRechargeDetailBindingImpl extends ItemRechargeDetailBinding {
    /**
     * maps the rightLayout id to slot 5 of the view array, so the array holds six entries though
     * only five get fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final FontsTextView mboundView1;
    public final FontsTextView mboundView2;

    static {
        sViewsWithIds.put(R.id.rightLayout, 5);
    }

    public ItemRechargeDetailBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 6, sViewsWithIds));
    }

    private ItemRechargeDetailBindingImpl(View root, Object[] objects) {
        super(root, (TextView) objects[4], (FontsTextView) objects[3]);
        // the right layout is mapped but has no binding of its own
        LinearLayout layout = (LinearLayout) objects[5];
        LinearLayout rootLayout = (LinearLayout) objects[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        FontsTextView subtitleText = (FontsTextView) objects[1];
        this.mboundView1 = subtitleText;
        subtitleText.setTag(null);
        FontsTextView statusText = (FontsTextView) objects[2];
        this.mboundView2 = statusText;
        statusText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        N(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(RechargeDetailItemUIState data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(25);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        long holder;
        long dirtyFlags2;
        String title = null;
        String createTime = null;
        String payMoneyName = null;
        int status = 0;
        boolean selected = false;
        int titleTextColor = 0;
        int subtitleTextColor = 0;
        int priceTextColor = 0;

        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RechargeDetailItemUIState data = this.data;

        if ((3L & dirtyFlags2) != 0L) {
            if (data != null) {
                title = data.title;
                createTime = data.createTime;
                payMoneyName = data.payMoneyName;
                status = data.orderStatus;
            }
            // status defaults to 0 when data is null, so the constructor pass is never selected;
            // selected is true only for orderStatus 3, e.g. 3 gives true and 1 gives false.
            selected = status == 3;

            if ((3L & dirtyFlags2) != 0L) {
                // the bits ORed in here lie outside masks 2 and 3, so they do not change which
                // later branches run.
                dirtyFlags2 |= selected ? 168L : 84L;
            }

            // each of the three colors comes from one shared id when selected and from a separate
            // id per view otherwise, with that view passed to D.
            titleTextColor = selected ? ViewDataBinding.D(2131099717, this.titleText) : ViewDataBinding.D(2131099714, this.titleText);
            subtitleTextColor = selected ? ViewDataBinding.D(2131099717, this.mboundView1) : ViewDataBinding.D(2131099733, this.mboundView1);
            priceTextColor = selected ? ViewDataBinding.D(2131099717, this.priceText) : ViewDataBinding.D(2131099694, this.priceText);
        }

        if ((holder = 2L & dirtyFlags2) != 0L) {
            LinearLayout createTime2 = this.mboundView0;
            // the rounded background is applied only on the constructor pass, since holder is
            // nonzero only when value 2 was pending.
            CommonUtilsKt.setGradientBackground(createTime2, 2131100460, 0, 0, 0, 0, 0, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }

        if ((dirtyFlags2 & 3L) != 0L) {
            this.mboundView1.setTextColor(subtitleTextColor);
            TextBindingAdapter.setText(this.mboundView1, payMoneyName);
            // the status view's visibility flag is true only for selected records.
            CommonUtilsKt.setVisibilityAnimated(this.mboundView2, selected, false, false);
            this.titleText.setTextColor(titleTextColor);
            // createTime goes to titleText, payMoneyName to mboundView1 and the state's title to
            // priceText.
            TextBindingAdapter.setText(this.titleText, createTime);
            this.priceText.setTextColor(priceTextColor);
            TextBindingAdapter.setText(this.priceText, title);
        }
    }
}
