/*
 * Abstract binding for a language choice view. It holds uyLabel, zhLabel, a secondary text, a
 * divider, a selected flag, a language string, and the LanguageChooseDialog used for clicks.
 * Static bind and inflate methods create the concrete binding through ViewDataBinding with one
 * fixed id and cast it. The three abstract setters are implemented in the Impl class, which turns
 * each one into a dirty bit.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.dialog.LanguageChooseDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class DialogLanguageChooseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView uyLabel;

    @NonNull
    public final TextView zhLabel;

    /**
     * The Impl uses this to drive the visibility of the language icon; null is accepted.
     */
    public Boolean selected;

    /**
     * The Impl compares this against "uy" and "zh" to decide which label is selected.
     */
    public String language;

    public LanguageChooseDialog viewModel;

    /**
     * Views arrive in the order uy label, zh label, secondary text, divider.
     */
    public DialogLanguageChooseBinding(View view, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(null, 0, view);
        this.uyLabel = textView;
        this.zhLabel = textView2;
        this.secondaryText = textView3;
        this.divider = view2;
    }

    @NonNull
    public static DialogLanguageChooseBinding bind(@NonNull View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLanguageChooseBinding) ViewDataBinding.B(null, 2131558463, view);
    }

    @NonNull
    public static DialogLanguageChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLanguageChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558463, null, false, null);
    }

    @NonNull
    public static DialogLanguageChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLanguageChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558463, viewGroup, z, null);
    }

    public abstract void setLanguage(@Nullable String str);

    /**
     * The Impl stores the holder as viewModel; a holder of another type fails the cast.
     */
    public abstract void setDialog(@Nullable BindingHolder bindingHolder);

    public abstract void setSelected(@Nullable Boolean bool);
}
