/*
 * Declares the views of a hot-list template, a RecyclerView and a TextView, plus the
 * TemplateHotListUIState they display; a subclass supplies setData and the binding logic. The
 * static inflate and bind methods build an instance for one layout number through
 * ViewDataBinding.F or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateHotListUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TemplateHotListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvButton;

    public TemplateHotListUIState mData;

    public TemplateHotListBinding(View view, RecyclerView recyclerView, TextView tvButton) {
        super(null, 0, view);
        this.recyclerView = recyclerView;
        this.tvButton = tvButton;
    }

    public abstract void setData(TemplateHotListUIState data);

    /**
     * Passes the caller's parent and attach flag; the one-argument overload below uses no parent
     * and false.
     */
    public static TemplateHotListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateHotListBinding) ViewDataBinding.F(inflater, 2131558627, root, attachToRoot, null);
    }

    public static TemplateHotListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateHotListBinding) ViewDataBinding.F(inflater, 2131558627, null, false, null);
    }

    /**
     * Uses ViewDataBinding.B on a view that already exists rather than inflating a new one.
     */
    public static TemplateHotListBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateHotListBinding) ViewDataBinding.B(null, 2131558627, view);
    }
}
