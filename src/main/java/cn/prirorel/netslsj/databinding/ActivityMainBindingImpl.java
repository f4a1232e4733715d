package cn.prirorel.netslsj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362387, 1);
        sparseIntArray.put(2131362155, 2);
    }

    public ActivityMainBindingImpl(View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(view, frameLayout, constraintLayout);
    }

    /**
     * No bindings exist, so this only clears the pending flags. It holds the same lock as E, so
     * the two never see a half-updated value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * This binding observes nothing, so a field change never marks it dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean I(int id, int localFieldId, Object obj) {
        return false;
    }
}
