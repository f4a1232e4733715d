package cn.prirorel.netslsj.databinding;

import android.view.View;

/**
 * This layout has no bound expressions. C() only clears flags, and I() never reports a change.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    /**
     * Starts at 0, so E() reports nothing pending until a bit is set.
     */
    public long mDirtyFlags;

    public FragmentSplashBindingImpl(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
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
    public final void C() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
