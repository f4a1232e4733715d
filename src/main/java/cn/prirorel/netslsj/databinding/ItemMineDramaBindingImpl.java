/*
 * Binds a drama list item: cover image, title, an optional caption over a gradient strip, and a
 * click on the whole row. The constructor sets dirty value 2 for the one-time click listener and
 * gradient, setData adds value 1, and C snapshots and clears the flags under the lock before
 * updating the views each bit covers. Clicks arrive through mCallback45 in onCallbackClick, which
 * reads data at click time, so the clickAction of the latest state runs.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.MineDramaItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemMineDramaBindingImpl extends ItemMineDramaBinding implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundViewilayoutitem;
    public final View mboundView2;
    public final TextView mboundView3;
    /**
     * created once in the constructor with this as handler and id 1; C attaches it to the root
     * layout only on the value-2 pass.
     */
    public final ClickListener mCallback45;

    public ItemMineDramaBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 5, null));
    }

    private ItemMineDramaBindingImpl(View root, Object[] objects) {
        super(root, (ImageView) objects[1], (TextView) objects[4]);
        this.coverImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.mboundViewilayoutitem = constraintLayout;
        constraintLayout.setTag(null);
        View view = (View) objects[2];
        this.mboundView2 = view;
        view.setTag(null);
        TextView durationText = (TextView) objects[3];
        this.mboundView3 = durationText;
        durationText.setTag(null);
        this.titleText.setTag(null);
        N(root);
        this.mCallback45 = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(MineDramaItemUIState data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(13);
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void C() {
        long holder;
        long dirtyFlags;
        int backgroundColor = 0;
        int angle = 0;
        int topColor = 0;
        boolean hasText$item = false;
        String leftText$item = null;
        String rightText$item = null;
        String coverUrl = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MineDramaItemUIState item = this.data;

        if ((2L & dirtyFlags) != 0L) {
            // color resource ids
            backgroundColor = 2131099697;
            topColor = 2131100459;
            angle = 270;
        }

        // hasText becomes true only when rbTxtContent is non-null and non-empty, e.g. "EP 12"
        // gives length 5 and true, while null or "" gives false; it drives mboundView2's
        // visibility below.
        if ((3L & dirtyFlags) != 0L && item != null) {
            leftText$item = item.rbTxtContent;
            coverUrl = item.coverUrl;
            rightText$item = item.name;
            int len = leftText$item != null ? leftText$item.length() : 0;
            hasText$item = len > 0;
        }

        if ((3L & dirtyFlags) != 0L) {
            // this block also runs on the constructor pass, when item is null, so a null coverUrl
            // and false hasText are passed on.
            BindingAdapters.loadImage(10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, this.coverImage, coverUrl, false);
            CommonUtilsKt.setVisibilityAnimated(this.mboundView2, hasText$item, false, false);
            // the rbTxtContent caption goes to mboundView3 and the name goes to titleText.
            TextBindingAdapter.setText(this.mboundView3, leftText$item);
            TextBindingAdapter.setText(this.titleText, rightText$item);
        }

        // listener and gradient are set only on the constructor pass; the colors and angle were
        // filled in above under the same bit.
        if ((holder = 2L & dirtyFlags) != 0L) {
            ConstraintLayout holder2 = this.mboundViewilayoutitem;
            CommonUtilsKt.setClickListener(this.mCallback45, holder2, null);
            CommonUtilsKt.setGradientBackground(this.mboundView2, 0, 0, 0, topColor, backgroundColor, angle, 0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 10.0f);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        MineDramaItemUIState data = this.data;
        if (data != null) {
            // clickAction is invoked without a null check, so every state given to setData must
            // carry a non-null one.
            data.clickAction.invoke();
        }
    }
}
