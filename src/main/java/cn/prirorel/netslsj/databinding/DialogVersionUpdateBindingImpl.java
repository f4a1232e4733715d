/*
 * Binds the version-update dialog's layout. It holds a title string, a content string, a
 * force-update flag and a presenter, and pushes them onto the views. Each setter stores its value
 * and ORs one bit into mDirtyFlags: 1 for title, 2 for content, 4 for force update and 8 for
 * presenter. C takes and clears those bits under the lock and touches only the views whose bits
 * are set. The constructor sets bit 16, so the first C pass applies every view at once, and clicks
 * come back through _internalCallbackOnClick.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import listener.ClickHandler;
import listener.ClickListener;

import app.dialog.VersionUpdateDialog;

import adapter.TextBindingAdapter;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.common.base.BaseBindDialog;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding implements ClickHandler {

    /**
     * Maps one view id to slot 7 of the eight-slot bindings array that the public constructor
     * builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The field starts with every bit set, but the private constructor replaces that with only bit
     * 16.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView2;
    public final ImageView mboundView6;
    /**
     * mCallback1 is built with id 2 and attached to mboundView6, while mCallback2 is built with id
     * 1 and attached to the confirm view, so the ids run opposite to the field names.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        sViewsWithIds.put(2131362216, 7);
    }

    public DialogVersionUpdateBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 8, sViewsWithIds));
    }

    private DialogVersionUpdateBindingImpl(View view, Object[] bindings) {
        // Slots 1, 3, 4 and 5 go to the base constructor, and slots 2 and 6 are kept in this
        // class.
        super(view, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mCancelView.setTag(null);
        this.mConfirmView.setTag(null);
        this.mTitleView.setTag(null);
        this.mDividerView.setTag(null);
        N(view);
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        synchronized (this) {
            // Only the init bit 16 is pending, and each of the masks 0x11, 0x12 and 0x14 in C
            // includes it, so the first pass runs every branch.
            mDirtyFlags = 16L;
        }
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        // The snapshot and the clear happen in one locked block, so a setter that runs after the
        // clear leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        String content = this.mContent;
        Boolean forceUpdate = this.mForceUpdate;
        long initFlags = 0x10L & dirtyFlags;
        int dividerColor;
        int titleEndColor;
        int titleStartColor;
        int confirmColor;
        // These constants are passed only inside the later initFlags block; the zeros in the else
        // branch just satisfy Java's definite-assignment rule.
        if (initFlags != 0L) {
            dividerColor = 2131099700;
            titleEndColor = 2131099734;
            titleStartColor = 2131099738;
            confirmColor = 2131099704;
        } else {
            dividerColor = 0;
            titleStartColor = 0;
            titleEndColor = 0;
            confirmColor = 0;
        }
        // Mask 0x11 is title bit 1 or init bit 16. For example, after only setContent the flags
        // are 1, titleFlags is 1, mboundView2 is refilled and every other branch is skipped.
        long titleFlags = 0x11L & dirtyFlags;
        // Formats the string resource with "1.2.2" as its first argument and mTitle as its second.
        String versionText = titleFlags != 0L
                ? this.mboundView2.getResources().getString(2131952068, "1.2.2", title)
                : null;
        long contentFlags = 0x12L & dirtyFlags;
        long forceUpdateFlags = dirtyFlags & 0x14L;
        boolean optionalUpdate;
        // optionalUpdate is the negation of L applied to mForceUpdate, and it is read only inside
        // the matching 0x14 branch below.
        if (forceUpdateFlags != 0L) {
            optionalUpdate = !ViewDataBinding.L(forceUpdate);
        } else {
            optionalUpdate = false;
        }
        if (titleFlags != 0L) {
            TextBindingAdapter.setTextValue(this.mboundView2, versionText);
        }
        if (forceUpdateFlags != 0L) {
            // a forced update hides the ways to close the dialog
            CommonUtilsKt.setVisibilityAnimated(this.mboundView6, optionalUpdate, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.mConfirmView, optionalUpdate, false, false);
        }
        if (initFlags != 0L) {
            CommonUtilsKt.setClickListener(mCallback1, this.mboundView6, null);
            CommonUtilsKt.setGradientBackground(this.mConfirmView, confirmColor, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(mCallback2, this.mConfirmView, null);
            CommonUtilsKt.setGradientBackground(this.mTitleView, 0, 0, 0, titleStartColor, titleEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.mDividerView, dividerColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        // mCancelView shows mContent, which setVersionInfo fills.
        if (contentFlags != 0L) {
            TextBindingAdapter.setTextValue(this.mCancelView, content);
        }
    }

    @Override
    public final boolean E() {
        // Reports pending work whenever any bit is set, reading under the same lock that the
        // setters and C use.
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

    @Override
    public final void setPresenter(BindingHolder presenter) {
        // The cast throws ClassCastException for any other holder type. No mask in C includes bit
        // 8, because the presenter is read only when a click arrives.
        this.mPresenter = (VersionUpdateDialog) presenter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        z(12);
        K();
    }

    @Override
    public final void setForceUpdate(Boolean forceUpdate) {
        this.mForceUpdate = forceUpdate;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        z(16);
        K();
    }

    @Override
    public final void setContent(String title) {
        // Stores into mTitle, which the 0x11 branch of C formats into mboundView2.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(30);
        K();
    }

    @Override
    public final void setVersionInfo(String content) {
        // Stores into mContent, which the 0x12 branch of C writes into mCancelView.
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(53);
        K();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 comes from mCallback2 on the confirm view and id 2 from mCallback1 on mboundView6.
        // Both cases call initView on the presenter, a null presenter makes the click do nothing,
        // and any other id is ignored.
        switch (sourceId) {
            case 1: {
                BaseBindDialog presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.initView();
                }
                break;
            }
            case 2: {
                BaseBindDialog presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.initView();
                }
                break;
            }
        }
    }
}
