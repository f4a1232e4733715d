/*
 * Concrete binding for the open-notification dialog. The constructor casts views out of the array
 * from ViewDataBinding.H, makes one click listener and sets the initial-binding flag; C later uses
 * that flag to apply two backgrounds and the listener. setData stores the dialog and sets the data
 * flag, but C acts only on the initial-binding bit, so a later setData changes no views. A tap on
 * mboundView3 ends in onClick, which calls initView on the stored dialog when one is set.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.dialog.OpenNotificationDialog;

import listener.ClickHandler;
import listener.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;
import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.common.base.BaseBindDialog;

public class DialogOpenNotifitionBindingImpl extends DialogOpenNotifitionBinding implements ClickHandler {

    /**
     * Pairs each layout view id with the bindings slot the constructor reads it from; slots 0 to 3
     * are read by index with no entry here.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_icon_el, 4);
        viewIdMap.put(R.id.title_text_mine, 5);
        viewIdMap.put(R.id.subtitle_text_el, 6);
    }

    public final ImageView mboundView3;
    public final ClickListener clickListener;

    public DialogOpenNotifitionBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 7, viewIdMap));
    }

    private DialogOpenNotifitionBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes divider; a different view type in either
        // slot fails the cast.
        super(root, (TextView) bindings[2], (View) bindings[1]);
        ImageView closeIcon = (ImageView) bindings[4];
        TextView subtitleView = (TextView) bindings[6];
        TextView titleView = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        N(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        synchronized(this) {
            // Narrows the all-ones starting value to the initial-binding bit alone, so the first
            // run of C applies the backgrounds and the listener.
            mDirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            // Any pending bit, whether from the constructor or from setData, counts as unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setData(BindingHolder Data) {
        this.viewData = (OpenNotificationDialog) Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(12);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Always false, because the binding tracks no observable fields, so nothing becomes dirty
        // this way.
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setData that races with this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStartColor = 0;
        int dataEndColor = 0;
        int DataColor = 0;

        // Only the 0x2 bit is tested. After setData alone the flags are 0x1, and 0x1 & 0x2 is 0,
        // so neither block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // color resource ids
            dataStartColor = 2131099738;
            dataEndColor = 2131099734;
            DataColor = 2131099700;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            CommonUtilsKt.setClickListener(clickListener, this.mboundView3, null);
            CommonUtilsKt.setGradientBackground(this.titleText, 0, 0, 0, dataStartColor, dataEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.divider, DataColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final void onClick(int _id) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        BaseBindDialog data = viewData;

        // A tap before setData, or after setData was given null, does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.initView();
        }
    }

    // dirty flags: 0x1L data, 0x2L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
