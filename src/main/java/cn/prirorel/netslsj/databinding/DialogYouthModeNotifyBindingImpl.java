/*
 * Applies fixed backgrounds to the youth-mode dialog's description and close views. The
 * constructor sets only bit 2 of mDirtyFlags, and nothing else in this class sets a bit. So C does
 * its work on the first pass, finds nothing to do afterwards, and E then reports false.
 */
package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class DialogYouthModeNotifyBindingImpl extends DialogYouthModeNotifyBinding {

    /**
     * Two view ids map to slots 3 and 4 of the five-slot bindings array; the constructor itself
     * reads slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362730, 3);
        sViewsWithIds.put(2131362658, 4);
    }

    public DialogYouthModeNotifyBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 5, sViewsWithIds));
    }

    private DialogYouthModeNotifyBindingImpl(View view, Object[] bindings) {
        super(view, (FontsTextView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.closeButton.setTag(null);
        N(view);
        synchronized (this) {
            // Replaces the all-bits starting value so that only the init bit is pending.
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Snapshot and clear run in one locked block.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long initFlags = dirtyFlags & 2L;
        int buttonEndColor;
        int buttonStartColor;
        int backgroundColor;
        // These values reach the views only under the same init test below; the zeros satisfy
        // definite assignment.
        if (initFlags != 0L) {
            buttonEndColor = 2131099716;
            buttonStartColor = 2131099733;
            backgroundColor = 2131100460;
        } else {
            backgroundColor = 0;
            buttonStartColor = 0;
            buttonEndColor = 0;
        }
        if (initFlags != 0L) {
            CommonUtilsKt.setGradientBackground(this.descriptionView, 0, 0, 0, buttonStartColor, buttonEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.closeButton, backgroundColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean E() {
        // Returns true until the first C pass clears bit 2.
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
