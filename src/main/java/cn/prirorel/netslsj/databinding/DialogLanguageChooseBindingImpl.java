/*
 * Concrete language choice binding. The setters for the selected flag, the language and the dialog
 * set dirty bits 1, 2 and 4, and the constructor sets bit 8 for the first bind. executeBindings
 * marks the label that matches the language string as selected and colors both labels, animates
 * the icon's visibility from the selected flag, and on the first bind sets the fixed texts, the
 * divider background and the icon's click listener. A click on the icon calls initView on the
 * stored dialog.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.Language;

import app.dialog.LanguageChooseDialog;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class DialogLanguageChooseBindingImpl extends DialogLanguageChooseBinding implements ClickHandler {

    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        sViewIndices.put(2131362216, 6);
        sViewIndices.put(2131362730, 7);
    }

    public long mDirtyFlags = -1L;
    public final ImageView languageIcon;
    public final ClickListener clickListener;

    public DialogLanguageChooseBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 8, sViewIndices));
    }

    private DialogLanguageChooseBindingImpl(View view, Object[] bindings) {
        // Slots 4, 3, 2 and 1 become the uy label, zh label, secondary text and divider; slot 5 is
        // the icon kept in this class.
        super(view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[5];
        this.languageIcon = imageView;
        imageView.setTag(null);
        this.uyLabel.setTag(null);
        this.zhLabel.setTag(null);
        this.secondaryText.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        Boolean bool = this.selected;
        String str = this.language;
        int uyColor = 0;
        int zhColor = 0;
        boolean uySelected = false;
        boolean zhSelected = false;
        // Mask 10 covers bits 8 and 2, so the labels are recomputed on the first bind or after a
        // new language is set. Example: for "zh", equals is false and equals2 is true, so zhLabel
        // is selected and colored from D with 2131099716, while uyLabel is unselected and colored
        // from D with 2131099694. A null or any other string leaves both labels unselected with
        // the second id.
        if ((dirtyFlags & 10) != 0) {
            Language languageCode = Language.UY;
            boolean equals = "uy".equals(str);
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = equals ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            boolean equals2 = "zh".equals(str);
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags = equals2 ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            uySelected = equals;
            uyColor = equals ? ViewDataBinding.D(2131099716, this.uyLabel) : ViewDataBinding.D(2131099694, this.uyLabel);
            zhColor = equals2 ? ViewDataBinding.D(2131099716, this.zhLabel) : ViewDataBinding.D(2131099694, this.zhLabel);
            zhSelected = equals2;
        }
        // Mask 9 covers bits 8 and 1, so the icon is re-evaluated on the first bind or after a new
        // selected flag; otherwise iconVisible stays false and is not applied.
        boolean iconVisible = (dirtyFlags & 9) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        int dividerColor = (dirtyFlags & 8) != 0 ? 2131100460 : 0;
        if ((dirtyFlags & 9) != 0) {
            CommonUtilsKt.setVisibilityAnimated(this.languageIcon, iconVisible, false, false);
        }
        // The fixed texts, the divider background and the icon's listener depend on no variable,
        // so they are applied only on the first bind.
        if ((dirtyFlags & 8) != 0) {
            CommonUtilsKt.setClickListener(this.clickListener, this.languageIcon, null);
            TextBindingAdapter.setText(this.uyLabel, this.uyLabel.getResources().getString(2131951836));
            TextBindingAdapter.setText(this.secondaryText, this.secondaryText.getResources().getString(2131951703));
            CommonUtilsKt.setGradientBackground(this.divider, dividerColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 10) != 0) {
            CommonUtilsKt.setViewSelected(this.uyLabel, uySelected);
            this.uyLabel.setTextColor(uyColor);
            CommonUtilsKt.setViewSelected(this.zhLabel, zhSelected);
            this.zhLabel.setTextColor(zhColor);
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
        return false;
    }

    @Override
    public final void setLanguage(@Nullable String str) {
        this.language = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setDialog(@Nullable BindingHolder bindingHolder) {
        this.viewModel = (LanguageChooseDialog) bindingHolder;
        synchronized (this) {
            // No mask in executeBindings includes bit 4; the dialog is used only at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int i) {
        LanguageChooseDialog languageChooseDialog = this.viewModel;
        if (languageChooseDialog != null) {
            languageChooseDialog.initView();
        }
    }
}
