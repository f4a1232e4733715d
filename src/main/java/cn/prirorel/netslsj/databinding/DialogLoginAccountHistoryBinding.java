/*
 * Abstract binding for a login history dialog. It holds a close icon, a container layout, a
 * RecyclerView and the LoginHistoryDialog that handles the close click. Static bind and inflate
 * methods create the concrete binding through ViewDataBinding with one fixed id and cast it to
 * this type, so a binding of another type throws ClassCastException.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.ui.dialog.LoginHistoryDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLoginAccountHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView historyList;

    /**
     * This is set only through setLifecycleOwner in the Impl; until then it is null, and the close
     * click has no effect.
     */
    public LoginHistoryDialog viewModel;

    /**
     * Views arrive in the order close icon, container, history list.
     */
    public DialogLoginAccountHistoryBinding(View view, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(null, 0, view);
        this.closeIcon = imageView;
        this.container = linearLayout;
        this.historyList = recyclerView;
    }

    @NonNull
    public static DialogLoginAccountHistoryBinding bind(@NonNull View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLoginAccountHistoryBinding) ViewDataBinding.B(null, 2131558464, view);
    }

    @NonNull
    public static DialogLoginAccountHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLoginAccountHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558464, null, false, null);
    }

    @NonNull
    public static DialogLoginAccountHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogLoginAccountHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558464, viewGroup, z, null);
    }

    /**
     * The Impl stores the holder as viewModel and sets dirty bit 1.
     */
    public abstract void setLifecycleOwner(@Nullable BindingHolder bindingHolder);
}
