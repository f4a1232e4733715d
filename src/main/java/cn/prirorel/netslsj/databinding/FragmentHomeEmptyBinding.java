/*
 * Base binding for the empty home layout, which has no named views and no variables. Its factories
 * pass one layout id to ViewDataBinding and cast the result, and the constructor hands its three
 * arguments to the parent unchanged.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class FragmentHomeEmptyBinding extends ViewDataBinding {
    public FragmentHomeEmptyBinding(Object obj, int id, View view) {
        super(obj, id, view);
    }

    public static FragmentHomeEmptyBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeEmptyBinding)ViewDataBinding.F(inflater, 2131558493, null, false, null);
    }

    /**
     * Takes root and attach from the caller, where the one-argument form passes null and false.
     */
    public static FragmentHomeEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeEmptyBinding)ViewDataBinding.F(inflater, 2131558493, root, attach, null);
    }

    public static FragmentHomeEmptyBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeEmptyBinding)ViewDataBinding.B(null, 2131558493, view);
    }
}
