/*
 * Binds the message list screen; its only binding step disables the refresh layout through
 * CommonUtilsKt.setViewEnabled when bit 0 is set. The constructor takes the three views directly
 * and does not set mDirtyFlags, so it starts at 0 and E reports nothing pending until bit 0 is
 * set.
 */
package cn.prirorel.netslsj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util2.CommonUtilsKt;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class FragmentMessageListBindingImpl extends FragmentMessageListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362026, 1);
        sViewsWithIds.put(2131362489, 2);
    }
    // bit 0: initial binding
    public long mDirtyFlags;

    public FragmentMessageListBindingImpl(View root, ConsecutiveScrollerLayout scrollerLayout,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(root, scrollerLayout, recyclerView, refreshLayout);
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // No observable fields, so a change notification never dirties this binding.
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a bit raised afterwards waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            CommonUtilsKt.setViewEnabled(this.refreshLayout, false);
        }
    }

}
