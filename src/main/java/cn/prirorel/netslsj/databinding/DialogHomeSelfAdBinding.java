/*
 * Abstract binding that holds a Banner view and the HomeSelfAdDialog that receives clicks. Its
 * static bind and inflate methods build the concrete binding through ViewDataBinding with one
 * fixed id and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.dialog.HomeSelfAdDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class DialogHomeSelfAdBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    public HomeSelfAdDialog viewModel;

    public DialogHomeSelfAdBinding(View view, Banner banner) {
        super(null, 0, view);
        this.banner = banner;
    }

    @NonNull
    public static DialogHomeSelfAdBinding bind(@NonNull View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if B returns a binding of another type.
        return (DialogHomeSelfAdBinding) ViewDataBinding.B(null, 2131558461, view);
    }

    @NonNull
    public static DialogHomeSelfAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogHomeSelfAdBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558461, null, false, null);
    }

    @NonNull
    public static DialogHomeSelfAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogHomeSelfAdBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558461, viewGroup, z, null);
    }

    /**
     * The Impl class implements this by storing the holder as viewModel.
     */
    public abstract void setLifecycleOwner(@Nullable BindingHolder bindingHolder);
}
