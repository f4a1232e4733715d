/*
 * Shows a search-history keyword in a single TextView. Unlike the sibling bindings, dirtyFlags
 * starts at 0 and the constructor sets no bit, so E returns false and C changes nothing until
 * setData adds value 1; C then clears the flags under the lock and sets the text, null included.
 */
package cn.prirorel.netslsj.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.TextBindingAdapter;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {
    public long dirtyFlags;

    public ItemSearchHistoryBindingImpl(View root, TextView textView) {
        super(root, textView);
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        z(59);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String keyword = this.keyword;

        if ((3L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textView, keyword);
        }
    }
}
