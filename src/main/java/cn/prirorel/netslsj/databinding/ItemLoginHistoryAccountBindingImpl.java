/*
 * Sets up a login history account row from fixed values only. The avatar frame and a second image
 * get image states built from constants, the name view gets a literal string, and the subtitle is
 * set to null. No setter exists, so the only dirty bit is the 0x2 set in the constructor, and the
 * first C pass applies everything.
 */
package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

import adapter.TextBindingAdapter;

public class ItemLoginHistoryAccountBindingImpl extends ItemLoginHistoryAccountBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the ivExtra view into slot 5 of the six-slot array below.
        sViewsWithIds.put(R.id.ivExtra, 5);
    }
    // views
    public final ImageView mboundView2;
    public final TextView nameView;

    public ItemLoginHistoryAccountBindingImpl(View root) {
        // Six slots: 0 is the root layout, 1 the avatar frame, 2 a second image, 3 the subtitle, 4
        // the name view and 5 ivExtra.
        this(root, ViewDataBinding.H(root, 6, sViewsWithIds));
    }
    private ItemLoginHistoryAccountBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 5 is read into a local and dropped, so nothing here binds to it.
        ImageView ivExtra = (ImageView) bindings[5];
        this.avatarFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        N(root);
        synchronized(this) {
                // Only the first-pass bit is pending, and bindAll tests 0x3, so C applies every
                // view on its first run.
                mDirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No setter marks bits here, so in the shown code this is non-zero only on the pass after
        // construction.
        long bindAll = dirtyFlags & 0x3L;
        int avatarFrameBackgroundTagBgHidden = 0;
        String nameViewAndroidStringViewIdUserNumberGetUserNumber = null;

        if (bindAll != 0) {
            // A fixed literal; nothing from account data is read into the name view.
            nameViewAndroidStringViewIdUserNumberGetUserNumber = "ID: null";
            avatarFrameBackgroundTagBgHidden = 2131231021;
        }
        if (bindAll != 0) {
            // The avatar frame gets the constant and true as its last argument, while the second
            // image gets zeros and false.
            BindingAdapters.setImageState(0f, 0f, 0f, 0f, 0f, 0, avatarFrameBackgroundTagBgHidden, this.avatarFrame, null, true);
            BindingAdapters.setImageState(0f, 0f, 0f, 0f, 0f, 0, 0, this.mboundView2, null, false);
            TextBindingAdapter.setText(this.nameView, nameViewAndroidStringViewIdUserNumberGetUserNumber);
            // The subtitle is explicitly set to null rather than left as inflated.
            TextBindingAdapter.setText(this.subtitleView, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
