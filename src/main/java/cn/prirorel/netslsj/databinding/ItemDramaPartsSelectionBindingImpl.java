/*
 * Binds a PartDramaUIState to a row of four views. A container's selected state follows playing,
 * and an index text and an animation view are shown alternately by playing. A coin image takes its
 * visibility from price, its selection from locked, and its background from a fixed pair of
 * constants. Setters and observable callbacks only OR bits into mDirtyFlags, and C snapshots and
 * clears those bits under the lock and redoes only the view updates whose mask overlaps them. Bit
 * 0x1 is playing, 0x2 locked, 0x4 a new data object and 0x8 the first full pass.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.PartDramaUIState;

import app.flow.ReferenceCleaner;



import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import adapter.TextBindingAdapter;

public class ItemDramaPartsSelectionBindingImpl extends ItemDramaPartsSelectionBinding  {

    // views
    public final ConstraintLayout mboundView1;
    public final TextView mboundView2;
    public final LottieAnimationView mboundView3;
    public final ImageView mboundView4;

    public ItemDramaPartsSelectionBindingImpl(View root) {
        // Five view slots: slot 0 is a ConstraintLayout whose tag is cleared but not kept, and
        // slots 1 to 4 become the fields above.
        this(root, ViewDataBinding.H(root, 5, null));
    }
    private ItemDramaPartsSelectionBindingImpl(View root, Object[] bindings) {
        // A local field count of 2 matches ids 0 and 1 dispatched in I, and no binding component
        // is passed.
        super(null, 2, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        N(root);
        synchronized(this) {
                // Only the first-pass bit is pending after construction. Every mask tested in C
                // includes 0x8, so the first pass sets every view, including the coin background
                // that no later pass touches.
                mDirtyFlags = 0x8L;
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
    public final void setData(PartDramaUIState Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 lies inside all three data masks in C (0xd, 0xc, 0xe) but not 0x8. A new data
            // object therefore refreshes playing, locked, price and index but leaves the
            // background as it is.
            mDirtyFlags |= 0x4L;
        }
        z(32);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPlaying((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataLocked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPlaying(ObservableBoolean DataPlaying, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocked(ObservableBoolean DataLocked, int fieldId) {
        // Same rule as for playing, but it marks bit 0x2 so that only the locked-dependent update
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step. A setter that runs during the
            // rest of this pass leaves its bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        PartDramaUIState data = this.data;
        String curIndex = null;
        boolean dataLockedGet = false;
        boolean dataPlayingGet = false;
        boolean dataLockedInv = false;
        boolean dataPlayingInv = false;
        boolean dataShowCoin = false;
        ObservableBoolean dataPlaying = null;
        int dataPrice = 0;
        ObservableBoolean dataLocked = null;

        int dataPlayingTintId = 0;
        int dataPlayingDw = 0;
        // Both constants are set only when the first-pass bit is present. Otherwise they stay 0
        // and are never applied, because the same 0x8 test guards the call at the end.
        if ((dirtyFlags & 0x8L) != 0) {
            dataPlayingDw = 2131230992;
            dataPlayingTintId = 2131230997;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1, so this runs on the first pass, on a new data object or on a
            // playing change. A locked change alone (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            dataPlaying = data.playing;
                        }
                        // Drop the old observer when the observable is gone or has been replaced.
                        if (dataPlaying == null) {
                            ReferenceCleaner listener = d[0];
                            if (listener != null) {
                                listener.unregister();
                            }
                        } else {
                            ReferenceCleaner listener = d[0];
                            Object creator = ViewDataBinding.o;
                            if (listener == null) {
                                J(0, dataPlaying, creator);
                            } else if (listener.target != dataPlaying) {
                                listener.unregister();
                                J(0, dataPlaying, creator);
                            }
                        }


                        // Null data or a null playing leaves dataPlayingGet false, so the row is
                        // treated as not playing.
                        if (dataPlaying != null) {
                            dataPlayingGet = dataPlaying.get();
                        }
                        dataPlayingInv = (!(dataPlayingGet));
            }
            // 0xc = 0x8|0x4. Price and index come only from the data object itself, so changes to
            // either observable never reach this block.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            dataPrice = data.price;
                            curIndex = data.curIndex;
                        }


                        // Price 0, a negative price or null data (price stays 0) gives false, and
                        // price 5 gives true.
                        dataShowCoin = (dataPrice) > (0);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            dataLocked = data.locked;
                        }
                        // Same replace-or-drop handling as for playing, here in slot 1 for locked.
                        if (dataLocked == null) {
                            ReferenceCleaner listener = d[1];
                            if (listener != null) {
                                listener.unregister();
                            }
                        } else {
                            ReferenceCleaner listener = d[1];
                            Object creator = ViewDataBinding.o;
                            if (listener == null) {
                                J(1, dataLocked, creator);
                            } else if (listener.target != dataLocked) {
                                listener.unregister();
                                J(1, dataLocked, creator);
                            }
                        }


                        if (dataLocked != null) {
                            dataLockedGet = dataLocked.get();
                        }
                        // Null data or a null locked reads as unlocked, so the inverted value
                        // passed to the coin image is true.
                        dataLockedInv = (!(dataLockedGet));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CommonUtilsKt.setViewSelected(this.mboundView1, dataPlayingGet);
            // The index text gets the negation and the animation view gets the value, so one is
            // passed true and the other false.
            CommonUtilsKt.setVisibilityAnimated(this.mboundView2, dataPlayingInv, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView3, dataPlayingGet, false, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The index text is set only on the first pass or a new data object, even though its
            // visibility also changes with playing.
            TextBindingAdapter.setText(this.mboundView2, curIndex);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView4, dataShowCoin, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The coin image's selected state is the opposite of locked: locked true gives false.
            CommonUtilsKt.setViewSelected(this.mboundView4, dataLockedInv);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CommonUtilsKt.setSelectorBackground(this.mboundView4, dataPlayingDw, dataPlayingTintId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
