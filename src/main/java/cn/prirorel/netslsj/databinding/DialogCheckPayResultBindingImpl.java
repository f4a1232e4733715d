package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

/**
 * Concrete binding for the pay result check dialog with no bindable variables; its only work is a
 * one-time background style on the content layout. The constructor sets bit 1 and requests a
 * rebind, and executeBindings clears the flags and styles the layout only when that bit was set.
 */
public class DialogCheckPayResultBindingImpl extends DialogCheckPayResultBinding {
    public long pendingFlags = -1L;
    public final LinearLayout contentLayout;

    public DialogCheckPayResultBindingImpl(View container) {
        // Two binding slots, the root ConstraintLayout at 0 and the content layout at 1, with no
        // id map passed.
        this(container, ViewDataBinding.H(container, 2, null));
    }

    private DialogCheckPayResultBindingImpl(View container, Object[] bindings) {
        super(null, 0, container);
        ((ConstraintLayout) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        setRootTag(container);
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        long hasColorFlag = currentFlags & 1L;
        int backgroundColor = hasColorFlag != 0L ? 2131099712 : 0;
        if (hasColorFlag != 0L) {
            CommonUtilsKt.setBackgroundStyle(contentLayout, backgroundColor, 0, 0, 0, 0, 0, 13.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }
}
