/*
 * Contact row binding whose views get fixed values only, because there is no data field to read.
 * The constructor sets bit 1 and calls K. C then clears the head image URL and both texts, gives
 * contactText a gradient background with a 5.0f value, hides it, and attaches a click listener to
 * the root layout. The click callback has an empty body, so tapping the row runs nothing from this
 * class.
 */
package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;
import adapter.TextBindingAdapter;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class ItemStoreContactBindingImpl extends ItemStoreContactBinding implements ClickHandler {

    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;

    public ItemStoreContactBindingImpl(View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is headImage, 2 is nameText, 3 is
        // contactText.
        this(root, ViewDataBinding.H(root, 4, null));
    }
    private ItemStoreContactBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.headImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.contactText.setTag(null);
        N(root);
        mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
                // Bit 1 is the only flag set in this class, because no setter raises bit 0. The
                // 0x3 block therefore runs exactly when the full-rebind bit is set.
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads a null URL with the last flag true, while the other image bindings in this
            // document pass false there.
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.headImage, null, true);
            TextBindingAdapter.setText(this.nameText, null);
            CommonUtilsKt.setGradientBackground(this.contactText, 0, 0, 0, 0, 0, 0, 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // contactText is hidden on every bind, so its null text and background are not visible
            // unless other code shows the view.
            CommonUtilsKt.setVisibilityAnimated(this.contactText, false, false, false);
            TextBindingAdapter.setText(this.contactText, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CommonUtilsKt.setClickListener(mCallback1, this.mboundView0, null);
        }
    }

    @Override
    public final void _internalCallbackOnClickCallback(int sourceId) {
    }

    // Bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
