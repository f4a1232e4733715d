/*
 * Binds the empty-state placeholder, which has no variables to apply. The constructor resolves
 * three view slots, clears the root's tag and marks one pending pass, and C only clears that mark.
 * E therefore returns true from construction until the first C.
 */
package cn.prirorel.netslsj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class LayoutLoadEmptyBindingImpl extends LayoutLoadEmptyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Two numbered views are placed at slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(2131362202, 1);
        sViewsWithIds.put(2131362668, 2);
    }

    public LayoutLoadEmptyBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 3, sViewsWithIds));
    }

    private LayoutLoadEmptyBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        // the id-only views are type-checked but not kept
        ImageView logoView = (ImageView) bindings[1];
        FontsTextView textView = (FontsTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        N(root);
        synchronized (this) {
            // Any non-zero value makes E return true; C resets it to 0.
            mDirtyFlags = 1L;
        }
        K();
    }

    @Override
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
