/*
 * Concrete binding for the order-fail dialog. The constructor casts views from ViewDataBinding.H,
 * creates click listeners with ids 1 and 2 and sets the initial-binding flag. The first pass of C
 * sets two backgrounds, wires the confirm text to listener 1 and the close button to listener 2.
 * setData only stores the presenter and raises a bit that C does not act on. onClick handles both
 * ids the same way, calling initView on the stored presenter.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.charge.dialog.CreateOrderFailDialog;

import listener.ClickHandler;
import listener.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;
import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.common.base.BaseBindDialog;
import cn.prirorel.netslsj.view.FontsTextView;

public class DialogOrderFailBlacklistBindingImpl extends DialogOrderFailBlacklistBinding implements ClickHandler {

    /**
     * The title and hint views sit in slots 4 and 5; slots 0 to 3 are read by index in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text_mine, 4);
        viewIdMap.put(R.id.hint_text_mine, 5);
    }

    public final ClickListener clickListener;
    public final ClickListener cancelListener;

    public DialogOrderFailBlacklistBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 6, viewIdMap));
    }

    private DialogOrderFailBlacklistBindingImpl(View root, Object[] bindings) {
        // Slot 3 is closeButton, slot 2 is confirmText and slot 1 is background; a different view
        // type in any of these slots fails the cast.
        super(root, (ImageView) bindings[3], (FontsTextView) bindings[2], (View) bindings[1]);
        FontsTextView hintText = (FontsTextView) bindings[5];
        FontsTextView titleView = (FontsTextView) bindings[4];
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmText.setTag(null);
        this.background.setTag(null);
        N(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        this.cancelListener = new ClickListener(this, 2);
        synchronized(this) {
            // Starting from all ones, the constructor narrows the flags to 0x2, so only the
            // initial-binding work is pending.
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
    public final void setData(BindingHolder Data) {
        // Throws ClassCastException if the holder is not a CreateOrderFailDialog; null passes the
        // cast and is stored.
        this.presenter = (CreateOrderFailDialog) Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(12);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable field is bound.
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a bit set during this
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataEndColor = 0;
        int dataStartColor = 0;
        int DataColor = 0;

        // These ids are assigned only when 0x2 is set and read only inside the matching block
        // below, so on later passes they stay 0 and are not read.
        if ((dirtyFlags & 0x2L) != 0) {
            // color resource ids
            dataEndColor = 2131099716;
            dataStartColor = 2131099733;
            DataColor = 2131100460;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Listener 2 goes on the close button and listener 1 on the confirm text; both cases
            // end in initView, so either tap has the same effect.
            CommonUtilsKt.setClickListener(cancelListener, this.closeButton, null);
            CommonUtilsKt.setGradientBackground(this.confirmText, 0, 0, 0, dataStartColor, dataEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(clickListener, this.confirmText, null);
            CommonUtilsKt.setGradientBackground(this.background, DataColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final void onClick(int _id) {
        switch(_id) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                BaseBindDialog presenter = this.presenter;

                // When no presenter has been set, the tap is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.initView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                BaseBindDialog presenter = this.presenter;

                // This branch repeats case 1, so giving the close tap its own behaviour means
                // editing this branch alone.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.initView();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1L data, 0x2L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
