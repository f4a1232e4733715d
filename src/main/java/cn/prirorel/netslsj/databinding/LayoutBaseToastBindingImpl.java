/*
 * Gives the toast message view a grey rounded gradient background, but only when bit 0 of
 * mDirtyFlags is set at the moment C runs.
 */
package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.graphics.Color;
import android.view.View;

import cn.prirorel.netslsj.view.FontsTextView;

public class LayoutBaseToastBindingImpl extends LayoutBaseToastBinding {
    /**
     * Has no initializer, so it starts at 0, and E returns false until some bit is set.
     */
    public long mDirtyFlags;

    public LayoutBaseToastBindingImpl(View root, FontsTextView messageView) {
        super(root, messageView);
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Color.parseColor turns the hex string into an opaque ARGB int.
            CommonUtilsKt.setGradientBackground(this.messageView, 0, Color.parseColor("#666666"), 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
