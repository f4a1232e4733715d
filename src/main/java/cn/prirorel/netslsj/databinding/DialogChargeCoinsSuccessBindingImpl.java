package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import app.charge.dialog.ChargeSuccessDialog;

import contract.BindingHolder;

import android.support.v4.media.session.b_2;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class DialogChargeCoinsSuccessBindingImpl extends DialogChargeCoinsSuccessBinding implements ClickHandler {
    public static final SparseIntArray viewIdToIndex;
    public final ClickListener clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Slots 4 and 5 come from ids. Slots 0 to 3 (root, closeView, titleView, amountView) are
        // taken by fixed position.
        sparseIntArray.put(2131362252, 4);
        sparseIntArray.put(2131362730, 5);
    }

    public DialogChargeCoinsSuccessBindingImpl(View view) {
        // The 6 must cover slot 5, the highest index read below.
        this(view, ViewDataBinding.H(view, 6, viewIdToIndex));
    }

    private DialogChargeCoinsSuccessBindingImpl(View view, Object[] H) {
        super(view, (FontsTextView) H[2], (FontsTextView) H[3], (View) H[1]);
        ImageView imageView = (ImageView) H[4];
        FontsTextView fontsTextView = (FontsTextView) H[2];
        FontsTextView fontsTextView2 = (FontsTextView) H[5];
        FontsTextView fontsTextView3 = (FontsTextView) H[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) H[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.closeView.setTag((Object) null);
        N(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 4 marks the first full pass. Bits 1 and 2 belong to setAmountText and
            // setPresenter.
            this.dirtyFlags = 4L;
        }
        K();
    }

    /**
     * amountText is copied inside the same lock that clears the flags, so the value used always
     * matches the bits taken.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void C() {
        int i;
        int i2;
        int i3;
        long j;
        SpannableString spannableString;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
            spannableString = this.amountText;
        }
        // Mask 5 passes on bit 1 (new amountText) or bit 4 (first pass). For example, after
        // setAmountText alone, j=1 gives j2=1 and j3=0, so titleView is updated and the
        // backgrounds are not redone.
        long j2 = j & 5;
        long j3 = j & 4;
        if (j3 != 0) {
            i = 2131100460;
            i3 = 2131099716;
            i2 = 2131099733;
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if (j2 != 0) {
            b_2.r(this.titleView, spannableString);
        }
        if (j3 != 0) {
            CommonUtilsKt.setGradientBackground(this.amountView, 0, 0, 0, i2, i3, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The click handler is attached to amountView.
            CommonUtilsKt.setOnClick(this.clickListener, this.amountView, null);
            CommonUtilsKt.setGradientBackground(this.closeView, i, 0, 0, 0, 0, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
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
     * Sets bit 1 only, which makes C rerun just the titleView step.
     */
    @Override // DialogChargeCoinsSuccessBinding
    public final void setAmountText(SpannableString amountText) {
        this.amountText = amountText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        z(10);
        K();
    }

    /**
     * Sets bit 2, which no mask in C tests. The presenter is used only when onClick runs.
     */
    @Override // DialogChargeCoinsSuccessBinding
    public final void setPresenter(BindingHolder presenter) {
        this.presenter = (ChargeSuccessDialog) presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        z(12);
        K();
    }

    /**
     * A click before setPresenter, or with a null presenter, does nothing.
     */
    @Override // listener.ClickHandler
    public final void onClick(int listenerId) {
        ChargeSuccessDialog chargeSuccessDialog = this.presenter;
        if (chargeSuccessDialog != null) {
            chargeSuccessDialog.initView();
        }
    }
}
