/*
 * Concrete binding for the self ad dialog. It casts the looked-up root, ad image and banner,
 * attaches a click listener to the image on the first bind, and forwards each click to the stored
 * HomeSelfAdDialog. Dirty bit 2 marks the first bind and bit 1 marks a new holder, but
 * executeBindings acts only on bit 2.
 */
package cn.prirorel.netslsj.databinding;

import app.dialog.HomeSelfAdDialog;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public class DialogHomeSelfAdBindingImpl extends DialogHomeSelfAdBinding implements ClickHandler {

    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        // Maps one fixed id to slot 2, which the constructor casts to the Banner.
        sViewIndices.put(2131361921, 2);
    }

    /**
     * The constructor replaces this value with 2; setLifecycleOwner adds bit 1.
     */
    public long mDirtyFlags = -1L;
    public final ImageView adImage;
    public final ClickListener clickListener;

    public DialogHomeSelfAdBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 3, sViewIndices));
    }

    private DialogHomeSelfAdBindingImpl(View view, Object[] bindings) {
        super(view, (Banner) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.adImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Setting a holder leaves only bit 1, and 1 & 2 is 0, so the listener is not reattached.
        // The new holder still takes effect because onClickCallback reads viewModel at click time.
        if ((dirtyFlags & 2) != 0) {
            CommonUtilsKt.setClickListener(this.clickListener, this.adImage, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // No observable is registered here, so no change notification ever marks a dirty bit.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable BindingHolder bindingHolder) {
        this.viewModel = (HomeSelfAdDialog) bindingHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int i) {
        // The source id is ignored because only one ClickListener exists; with no holder stored,
        // the click does nothing.
        HomeSelfAdDialog homeSelfAdDialog = this.viewModel;
        if (homeSelfAdDialog != null) {
            homeSelfAdDialog.initView();
        }
    }
}
