/*
 * Shows a SpannableString in the layout's root TextView. The constructor sets dirty value 2 so the
 * first C call passes the still-null text, setData adds value 1, and C clears the flags under the
 * lock and hands the current text to b_2.r.
 */
package cn.prirorel.netslsj.databinding;

import android.support.v4.media.session.b_2;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class ItemSearchThinkBindingImpl extends ItemSearchThinkBinding {

    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ItemSearchThinkBindingImpl(View root) {
        // the view array has one slot, and slot 0 is the root, which is itself the TextView.
        this(root, ViewDataBinding.H(root, 1, null));
    }

    private ItemSearchThinkBindingImpl(View root, Object[] objects) {
        super(null, 0, root);
        TextView textView = (TextView) objects[0];
        this.textView = textView;
        textView.setTag(null);
        N(root);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(SpannableString data) {
        this.text = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(59);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SpannableString spannable = this.text;

        // runs for either bit, so a null text is passed on the constructor pass.
        if ((3L & dirtyFlags) != 0L) {
            b_2.r(this.textView, spannable);
        }
    }
}
