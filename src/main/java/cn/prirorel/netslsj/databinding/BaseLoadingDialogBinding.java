package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class BaseLoadingDialogBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public BaseLoadingDialogBinding(View view, ConstraintLayout constraintLayout) {
        super((Object) null, 0, view);
        this.container = constraintLayout;
    }

    /**
     * bind and both inflate methods share the layout id 2131558429. The cast throws
     * ClassCastException if the binding returned is a different type.
     */
    public static BaseLoadingDialogBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.binderMapper;
        return (BaseLoadingDialogBinding) ViewDataBinding.B((Object) null, 2131558429, view);
    }

    /**
     * Same as the three-argument form, with a null parent and false for attach.
     */
    public static BaseLoadingDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.binderMapper;
        return (BaseLoadingDialogBinding) ViewDataBinding.F(layoutInflater, 2131558429, null, false, null);
    }

    public static BaseLoadingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.binderMapper;
        return (BaseLoadingDialogBinding) ViewDataBinding.F(layoutInflater, 2131558429, viewGroup, z, null);
    }
}
