/*
 * Binds the loading placeholder, whose only child slot is a Lottie animation view. The constructor
 * resolves two slots, clears the root's tag and marks one pending pass, and C only clears that
 * mark, so E returns true from construction until the first C.
 */
package cn.prirorel.netslsj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LayoutLoadLoadingBindingImpl extends LayoutLoadLoadingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // One numbered view is placed at slot 1; slot 0 is the root.
        sViewsWithIds.put(2131362312, 1);
    }

    public LayoutLoadLoadingBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 2, sViewsWithIds));
    }

    private LayoutLoadLoadingBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        // the animation view is type-checked but not kept
        LottieAnimationView loadingView = (LottieAnimationView) bindings[1];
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
