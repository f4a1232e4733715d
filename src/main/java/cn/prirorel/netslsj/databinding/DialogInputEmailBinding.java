/*
 * Abstract binding for an email input dialog. It holds the edit text, its container, a clear
 * action text, an underline view, the word count shown in a counter, and the EmailDialogFragment
 * that handles clicks. Static bind and inflate methods build the concrete binding through
 * ViewDataBinding with one fixed id and cast it. The Impl class fills in the views and reacts to
 * the two abstract setters.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.ui.dialog.EmailDialogFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class DialogInputEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearAction;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final View underline;

    /**
     * The Impl shows this as "count/50"; null is accepted.
     */
    public Integer wordCount;

    public EmailDialogFragment viewModel;

    /**
     * Views arrive in the order edit text, container, clear action, underline, which differs from
     * the order in which the fields are declared.
     */
    public DialogInputEmailBinding(View view, EditText editText, LinearLayout linearLayout, TextView textView, View view2) {
        super(null, 0, view);
        this.emailEditText = editText;
        this.inputContainer = linearLayout;
        this.clearAction = textView;
        this.underline = view2;
    }

    @NonNull
    public static DialogInputEmailBinding bind(@NonNull View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogInputEmailBinding) ViewDataBinding.B(null, 2131558462, view);
    }

    @NonNull
    public static DialogInputEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogInputEmailBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558462, null, false, null);
    }

    @NonNull
    public static DialogInputEmailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogInputEmailBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558462, viewGroup, z, null);
    }

    public abstract void setLifecycleOwner(@Nullable BindingHolder bindingHolder);

    /**
     * The Impl stores the value, sets dirty bit 1 and requests a rebind so the counter text is
     * rewritten.
     */
    public abstract void setWordCount(@Nullable Integer num);
}
