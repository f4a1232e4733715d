/*
 * Abstract binding for the item_message layout that exposes its title TextView and the
 * MessageItemUIState last set on it, plus static factories that inflate the layout or wrap an
 * existing view. Each factory reads DataBinderHolder.mapper first and then casts whatever the
 * base-class call returns for this layout, so that result must be an ItemMessageBinding or the
 * cast throws.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.MessageItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * null until setData runs; the subclass reads it on each C pass.
     */
    public MessageItemUIState data;

    public ItemMessageBinding(View view, TextView titleText) {
        super(null, 0, view);
        this.titleText = titleText;
    }

    public abstract void setData(MessageItemUIState data);

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemMessageBinding) ViewDataBinding.F(inflater, R.layout.item_message, root, attachToRoot, null);
    }

    /**
     * same as the three-argument form with no parent and attachToRoot false.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemMessageBinding) ViewDataBinding.F(inflater, R.layout.item_message, null, false, null);
    }

    /**
     * wraps a view that is already inflated instead of creating one.
     */
    public static ItemMessageBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemMessageBinding) ViewDataBinding.B(null, R.layout.item_message, view);
    }
}
