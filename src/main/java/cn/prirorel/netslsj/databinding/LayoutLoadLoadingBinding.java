/*
 * Provides factories for the loading placeholder layout, which has no bound fields; each factory
 * casts the result of ViewDataBinding.F or B for one fixed layout number to this type. The
 * constructor passes its arguments straight to the base class.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class LayoutLoadLoadingBinding extends ViewDataBinding {

    public LayoutLoadLoadingBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    /**
     * Standalone inflation: no parent, not attached.
     */
    public static LayoutLoadLoadingBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadLoadingBinding) ViewDataBinding.F(inflater, 2131558549, null, false, null);
    }

    public static LayoutLoadLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadLoadingBinding) ViewDataBinding.F(inflater, 2131558549, parent, attach, null);
    }

    public static LayoutLoadLoadingBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadLoadingBinding) ViewDataBinding.B(null, 2131558549, view);
    }
}
