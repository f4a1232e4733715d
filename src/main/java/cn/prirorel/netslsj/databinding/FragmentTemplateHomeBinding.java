/*
 * Base binding for the template home layout. It exposes the RecyclerView list, the
 * SwipeRefreshLayout and a TemplateViewModel field whose setter a subclass supplies. The static
 * factories inflate R.layout.fragment_template_home under a given parent or with none, or bind an
 * existing view, and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.viewmodel.TemplateViewModel;

public abstract class FragmentTemplateHomeBinding extends ViewDataBinding {

    /**
     * This field is public so a subclass setter can store the model here; nothing in this class
     * reads it.
     */
    public TemplateViewModel mViewModel;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentTemplateHomeBinding(View view, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(null, 1, view);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(TemplateViewModel viewModel);

    public static FragmentTemplateHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentTemplateHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_template_home, root, attachToRoot, null);
    }

    /**
     * This is the three-argument inflate with a null parent and attachToRoot false.
     */
    public static FragmentTemplateHomeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentTemplateHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_template_home, null, false, null);
    }

    public static FragmentTemplateHomeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentTemplateHomeBinding) ViewDataBinding.B(null, R.layout.fragment_template_home, view);
    }
}
