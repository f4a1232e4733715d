/*
 * Holds the views of the load-failure layout and creates the binding through ViewDataBinding with
 * one fixed layout number. The subclass resolves five views once and keeps them in final fields.
 * Five more are fetched from the root by id on every getter call, so each call searches the view
 * tree and nothing is cached.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class LayoutLoadFailBinding extends ViewDataBinding {
    public final ImageView icon;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final FontsTextView label;
    public final View backgroundView;

    public LayoutLoadFailBinding(View root,
        ImageView icon,
        Space spaceTop,
        Space spaceBottom,
        FontsTextView label,
        View backgroundView
    ) {
        // Null binding component, zero local fields.
        super(null, 0, root);
        this.icon = icon;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.label = label;
        this.backgroundView = backgroundView;
    }

    public static LayoutLoadFailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadFailBinding) ViewDataBinding.F(inflater, 2131558548, null, false, null);
    }

    public static LayoutLoadFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadFailBinding) ViewDataBinding.F(inflater, 2131558548, parent, attach, null);
    }

    public static LayoutLoadFailBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutLoadFailBinding) ViewDataBinding.B(null, 2131558548, view);
    }

    // The detail views LoadFailState shows (not bound: looked up in the root).
    public View getDetailTitle() {
        // findViewById returns null when no view in the tree has that id, so callers of these
        // getters must handle null.
        return getRoot().findViewById(cn.prirorel.netslsj.R.id.detailTitle);
    }
    public View getDetailIcon() {
        return getRoot().findViewById(cn.prirorel.netslsj.R.id.detailIcon);
    }
    public View getDetailMessage() {
        return getRoot().findViewById(cn.prirorel.netslsj.R.id.detailMessage);
    }
    public View getDetailAction() {
        return getRoot().findViewById(cn.prirorel.netslsj.R.id.detailAction);
    }
    /** The block the details move up (a direct child of the root ConstraintLayout). */
    public View getContent() {
        // Does the same per-call lookup as the detail getters and returns null when the id is
        // absent.
        return getRoot().findViewById(cn.prirorel.netslsj.R.id.content);
    }
}
