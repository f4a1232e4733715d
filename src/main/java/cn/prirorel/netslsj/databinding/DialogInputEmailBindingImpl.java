/*
 * Concrete email input binding. The constructor casts the looked-up views into fields; the setters
 * for the word count and the holder set dirty bits 1 and 2, and the constructor sets bit 4 for the
 * first bind. executeBindings applies the backgrounds and the clear icon's listener only on the
 * first bind, and rewrites the counter text when the word-count bit or the first-bind bit is set.
 * A click on the clear icon calls initView on the stored EmailDialogFragment.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.dialog.EmailDialogFragment;

import listener.ClickHandler;
import listener.ClickListener;

import contract.BindingHolder;

import app.util2.CommonUtilsKt;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class DialogInputEmailBindingImpl extends DialogInputEmailBinding implements ClickHandler {

    /**
     * Three entries map fixed ids to slots 6, 7 and 8; slot 8 is the EditText passed to the
     * superclass.
     */
    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        sViewIndices.put(2131362216, 6);
        sViewIndices.put(2131362730, 7);
        sViewIndices.put(2131362082, 8);
    }

    public long mDirtyFlags = -1L;
    public final TextView counterText;
    public final ImageView clearIcon;
    public final ClickListener clickListener;

    public DialogInputEmailBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 9, sViewIndices));
    }

    private DialogInputEmailBindingImpl(View view, Object[] bindings) {
        // Slots 8, 2, 4 and 1 become the edit text, container, clear action and underline. Slots 3
        // and 5 are the counter text and clear icon kept in this class.
        super(view, (EditText) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[4], (View) bindings[1]);
        this.inputContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.counterText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[5];
        this.clearIcon = imageView;
        imageView.setTag(null);
        this.clearAction.setTag(null);
        this.underline.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        Integer num = this.wordCount;
        int clearEndColor = 0;
        int containerColor = 0;
        int clearStartColor = 0;
        int underlineColor = 0;
        String str = null;
        if ((dirtyFlags & 4) != 0) {
            clearEndColor = 2131099734;
            containerColor = 2131100461;
            clearStartColor = 2131099738;
            underlineColor = 2131099700;
        }
        // Mask 5 covers bits 4 and 1. Example: a wordCount of 12 gives "12/50", while a null
        // wordCount concatenates as "null/50".
        if ((dirtyFlags & 5) != 0) {
            str = num + "/50";
        }
        // Bit 2 from setLifecycleOwner falls in neither mask 4 nor mask 5, so a new holder changes
        // no view; it is read only when the clear icon is clicked.
        if ((dirtyFlags & 4) != 0) {
            CommonUtilsKt.setGradientBackground(this.inputContainer, containerColor, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // The listener goes on the clear icon; the clear action text only receives a gradient.
            CommonUtilsKt.setClickListener(this.clickListener, this.clearIcon, null);
            CommonUtilsKt.setGradientBackground(this.clearAction, 0, 0, 0, clearStartColor, clearEndColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setGradientBackground(this.underline, underlineColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setText(this.counterText, str);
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
    public final void setLifecycleOwner(@Nullable BindingHolder bindingHolder) {
        this.viewModel = (EmailDialogFragment) bindingHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setWordCount(@Nullable Integer num) {
        this.wordCount = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void onClickCallback(int i) {
        // The single ClickListener uses id 1, so the id is not checked; with no holder stored, the
        // click does nothing.
        EmailDialogFragment emailDialogFragment = this.viewModel;
        if (emailDialogFragment != null) {
            emailDialogFragment.initView();
        }
    }
}
