package cn.prirorel.netslsj.databinding;

import app.ui.dialog.BindPhoneDialogFragment;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import cn.prirorel.netslsj.common.base.BaseBindDialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class DialogBindPhoneBindingImpl extends DialogBindPhoneBinding implements ClickHandler {
    public static final SparseIntArray viewIdToIndex;
    public final ClickListener clickListener;
    public final ImageView closeIcon;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Only slots 5 and 6 come from ids. Slots 0 to 4 (root, closeView, phoneInput,
        // sendCodeView, closeIcon) are taken by fixed position.
        sparseIntArray.put(2131362216, 5);
        sparseIntArray.put(2131362730, 6);
    }

    public DialogBindPhoneBindingImpl(View view) {
        // The 7 must cover slot 6, the highest index read below.
        this(view, ViewDataBinding.H(view, 7, viewIdToIndex));
    }

    private DialogBindPhoneBindingImpl(View view, Object[] H) {
        super(view, (EditText) H[2], (TextView) H[3], (View) H[1]);
        EditText editText = (EditText) H[2];
        ImageView imageView = (ImageView) H[5];
        TextView textView = (TextView) H[3];
        TextView textView2 = (TextView) H[6];
        this.dirtyFlags = -1L;
        this.phoneInput.setTag((Object) null);
        ((ConstraintLayout) H[0]).setTag((Object) null);
        ImageView imageView2 = (ImageView) H[4];
        this.closeIcon = imageView2;
        imageView2.setTag((Object) null);
        this.sendCodeView.setTag((Object) null);
        this.closeView.setTag((Object) null);
        N(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 2 marks the first full pass. Bit 1 is reserved for setPresenter.
            this.dirtyFlags = 2L;
        }
        K();
    }

    /**
     * Only bit 2 triggers any work. A later setPresenter sets bit 1, which binds nothing here,
     * because the presenter is read when a click happens instead. For example, j=1 is cleared and
     * changes no view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void C() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        synchronized (this) {
            i4 = 0;
            i = 0;
            i2 = 0;
            i3 = 0;
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long j2 = j & 2;
        if (j2 != 0) {
            i4 = 2131099734;
            i = 2131099738;
            i2 = 2131099700;
            i3 = 2131100461;
        }
        if (j2 != 0) {
            CommonUtilsKt.setGradientBackground(this.phoneInput, i3, 0, 0, 0, 0, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The click goes on closeIcon, not on closeView.
            CommonUtilsKt.setOnClick(this.clickListener, this.closeIcon, null);
            CommonUtilsKt.setGradientBackground(this.sendCodeView, 0, 0, 0, i, i4, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            CommonUtilsKt.setGradientBackground(this.closeView, i2, 0, 0, 0, 0, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean I(int id, int localFieldId, Object obj) {
        return false;
    }

    /**
     * Throws ClassCastException unless the argument is a BindPhoneDialogFragment. Storing null is
     * allowed and turns clicks into no-ops.
     */
    @Override // DialogBindPhoneBinding
    public final void setPresenter(BindingHolder presenter) {
        this.presenter = (BindPhoneDialogFragment) presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        z(12);
        K();
    }

    /**
     * The presenter is read at click time, so a click before setPresenter, or after it is set to
     * null, is ignored.
     */
    @Override // listener.ClickHandler
    public final void onClick(int listenerId) {
        BaseBindDialog baseBindDialog = this.presenter;
        if (baseBindDialog != null) {
            baseBindDialog.initView();
        }
    }
}
