/*
 * Drives a load-more footer from LoadMoreUiState. A container's visibility follows visible, a
 * retry text follows failed, a loading text follows loading, and a third text is passed false. Two
 * ClickListeners are built with source ids 2 and 1 and attached on the first pass.
 * _internalCallbackOnClick calls onRetry or onLoadMore on whatever data is current at click time.
 * setData sets bit 0x1, and the constructor sets 0x2 for the first pass.
 */
package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import list.LoadMoreUiState;

import android.view.View;

import app.util2.CommonUtilsKt;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class ItemLoadMoreBindingImpl extends ItemLoadMoreBinding implements ClickHandler {

    // views
    public final ConstraintLayout mboundView1;
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public ItemLoadMoreBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 5, null));
    }
    private ItemLoadMoreBindingImpl(View root, Object[] bindings) {
        // Slots 3, 2 and 1 become fontsTextView1, 2 and 3. Slot 4 is the container and slot 0 a
        // layout whose tag is cleared but not kept.
        super(root
            , (FontsTextView) bindings[3]
            , (FontsTextView) bindings[2]
            , (FontsTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.fontsTextView1.setTag(null);
        this.fontsTextView2.setTag(null);
        this.fontsTextView3.setTag(null);
        N(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // The numbers are the source ids that _internalCallbackOnClick switches on: 2 runs onRetry
        // and 1 runs onLoadMore.
        mCallback2 = new ClickListener(this, 1);
        synchronized(this) {
                // Only the first-pass bit is pending, so the first C pass sets both visibility and
                // the click listeners.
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
    public final void setData(LoadMoreUiState Data) {
        this.data = Data;
        synchronized(this) {
            // 0x1 falls within mask 0x3 but not 0x2, so a new data object refreshes visibility
            // without attaching the listeners again.
            mDirtyFlags |= 0x1L;
        }
        z(50);
        K();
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
        LoadMoreUiState data = this.data;
        boolean dataLoading = false;
        boolean dataFailed = false;
        boolean dataVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                        // With null data all three flags stay false, so every view is passed
                        // false.
                        if (data != null) {
                            dataLoading = data.loading;
                            dataFailed = data.failed;
                            dataVisible = data.visible;
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtilsKt.setVisibilityAnimated(this.mboundView1, dataVisible, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.fontsTextView1, dataFailed, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.fontsTextView2, dataLoading, false, false);
            // fontsTextView3 is passed the literal false on every pass that reaches this line,
            // whatever the data holds.
            CommonUtilsKt.setVisibilityAnimated(this.fontsTextView3, false, false, false);
        }
        // The listeners are attached only on the first-pass bit. They read data when clicked, so
        // later setData calls need no new attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 (id 2, retry) goes on fontsTextView1, the view whose visibility follows
            // failed.
            CommonUtilsKt.setClickListener(mCallback1, this.fontsTextView1, null);
            // mCallback2 (id 1, load more) goes on fontsTextView3.
            CommonUtilsKt.setClickListener(mCallback2, this.fontsTextView3, null);
        }
    }
    // Routes clicks from the listeners by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The data is read when the click arrives, not when the listener was attached, so the
        // handler always uses the latest setData value.
        switch(sourceId) {
            case 2: {
                LoadMoreUiState data = ItemLoadMoreBindingImpl.this.data;
                final boolean dataIsNotNull = data != null;
                // A click with null data does nothing. A non-null data object is assumed to carry
                // a non-null onRetry.
                if (dataIsNotNull) {


                    data.onRetry.invoke();
                }
                break;
            }
            case 1: {
                LoadMoreUiState data = ItemLoadMoreBindingImpl.this.data;
                final boolean dataIsNotNull = data != null;
                // Same null guard as the retry case, here calling onLoadMore.
                if (dataIsNotNull) {


                    data.onLoadMore.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
