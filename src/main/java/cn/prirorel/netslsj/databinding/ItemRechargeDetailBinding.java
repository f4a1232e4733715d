/*
 * Abstract binding for the item_recharge_detail layout, exposing a title TextView, a FontsTextView
 * for the price and the RechargeDetailItemUIState last set. Its inflate and bind factories read
 * DataBinderHolder.mapper and cast the base-class result to this type, so a mismatched layout
 * mapping fails with a ClassCastException.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.RechargeDetailItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class ItemRechargeDetailBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * the subclass writes the state's title into this view, not a price field, and recolors it by
     * order status.
     */
    public final FontsTextView priceText;

    public RechargeDetailItemUIState data;

    public ItemRechargeDetailBinding(View view,
            TextView titleText,
            FontsTextView priceText) {
        super(null, 0, view);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setData(RechargeDetailItemUIState data);

    public static ItemRechargeDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemRechargeDetailBinding) ViewDataBinding.F(inflater, R.layout.item_recharge_detail, root, attachToRoot, null);
    }

    /**
     * shortcut that passes a null parent and false for attachToRoot.
     */
    public static ItemRechargeDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemRechargeDetailBinding) ViewDataBinding.F(inflater, R.layout.item_recharge_detail, null, false, null);
    }

    /**
     * wraps an existing view without inflating a new one.
     */
    public static ItemRechargeDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemRechargeDetailBinding) ViewDataBinding.B(null, R.layout.item_recharge_detail, view);
    }
}
