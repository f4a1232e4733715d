/*
 * Provides factories for the blacklist placeholder layout, which has no bound fields; each factory
 * casts the result of ViewDataBinding.F or B for one fixed layout number to this type. The
 * constructor passes its component, local field count and root straight to the base class.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class LayoutLoadBlacklistBinding extends ViewDataBinding {

    public LayoutLoadBlacklistBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    /**
     * Standalone inflation: no parent, not attached.
     */
    public static LayoutLoadBlacklistBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadBlacklistBinding) ViewDataBinding.F(inflater, 2131558546, null, false, null);
    }

    public static LayoutLoadBlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadBlacklistBinding) ViewDataBinding.F(inflater, 2131558546, parent, attach, null);
    }

    public static LayoutLoadBlacklistBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadBlacklistBinding) ViewDataBinding.B(null, 2131558546, view);
    }
}
