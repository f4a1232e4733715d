/*
 * Binds the load-failure layout. The constructor maps six view slots onto the base fields and
 * marks one pending pass, and on that first pass C gives backgroundView a rounded background with
 * a fixed colour. Afterwards mDirtyFlags stays 0, because this class sets no other bits, so later
 * C calls change no views.
 */
package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class LayoutLoadFailBindingImpl extends LayoutLoadFailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Five numbered views fill slots 2 to 6; slot 0 is the root, and slot 1 becomes
        // backgroundView.
        sViewsWithIds.put(2131362555, 2);
        sViewsWithIds.put(2131362554, 3);
        sViewsWithIds.put(2131362203, 4);
        sViewsWithIds.put(2131362671, 5);
        sViewsWithIds.put(2131362715, 6);
    }

    public LayoutLoadFailBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 7, sViewsWithIds));
    }

    private LayoutLoadFailBindingImpl(View root, Object[] bindings) {
        // Slot 3 becomes spaceTop and slot 2 spaceBottom, so keep these indices in step with the
        // layout when either changes.
        super(root, (ImageView) bindings[4], (Space) bindings[3], (Space) bindings[2], (FontsTextView) bindings[6], (View) bindings[1]);
        // the text view at index 5 is type-checked but not kept
        FontsTextView textView = (FontsTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        backgroundView.setTag(null);
        N(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long initialDirty = dirtyFlags & 1L;
        // Example: on the first pass dirtyFlags is 1, so the fixed value goes to backgroundColor
        // and the call runs; with 0, both are skipped.
        int backgroundColor = initialDirty != 0L ? 2131100460 : 0;
        if (initialDirty != 0L) {
            CommonUtilsKt.setGradientBackground(this.backgroundView, backgroundColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
