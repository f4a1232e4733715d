/*
 * Exposes the single message text view of the base toast layout. The binding is created either by
 * inflating the layout, with or without a parent, or by binding an already inflated view; every
 * path uses the same layout number. The subclass supplies the background in its C pass.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class LayoutBaseToastBinding extends ViewDataBinding {
    public final FontsTextView messageView;

    public LayoutBaseToastBinding(View root, FontsTextView messageView) {
        // Passes no binding component and no local fields.
        super(null, 0, root);
        this.messageView = messageView;
    }

    public static LayoutBaseToastBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutBaseToastBinding) ViewDataBinding.B(null, 2131558545, view);
    }

    public static LayoutBaseToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutBaseToastBinding) ViewDataBinding.F(inflater, 2131558545, parent, attach, null);
    }

    public static LayoutBaseToastBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (LayoutBaseToastBinding) ViewDataBinding.F(inflater, 2131558545, null, false, null);
    }
}
