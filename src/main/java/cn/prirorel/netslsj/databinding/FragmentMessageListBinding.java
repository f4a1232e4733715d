/*
 * Declares the abstract binding for a message list: a ConsecutiveScrollerLayout, a RecyclerView
 * and a SwipeRefreshLayout are passed to the constructor, and there are no bindable variables. The
 * static factories read DataBinderHolder.mapper before passing layout key 2131558498 to B or F.
 * Each casts the result to this type, which throws ClassCastException if another binding comes
 * back.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentMessageListBinding extends ViewDataBinding {

    public final ConsecutiveScrollerLayout scrollerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentMessageListBinding(View root
        , ConsecutiveScrollerLayout scrollerLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        // Passes 0 to the superclass, as FragmentMessageBinding does, where the main and mine
        // bindings pass 1.
        super(null, 0, root);
        this.scrollerLayout = scrollerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentMessageListBinding bind(View view) {
        // reads the mapper holder so that it is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMessageListBinding) ViewDataBinding.B(null, 2131558498, view);
    }
    public static FragmentMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMessageListBinding) ViewDataBinding.F(inflater, 2131558498, root, attachToRoot, null);
    }
    /**
     * Null parent and attachToRoot false; otherwise the same as the three-argument form.
     */
    public static FragmentMessageListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMessageListBinding) ViewDataBinding.F(inflater, 2131558498, null, false, null);
    }

}
