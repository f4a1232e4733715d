/*
 * Abstract binding for a gold coin detail row. It carries a GoldCoinDetailItemUIState and two
 * views from the layout, a TextView and a FontsTextView. It offers two inflate factories and one
 * bind factory that use the same layout constant and cast to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.GoldCoinDetailItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class ItemGoldCoinDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read in its C pass to fill the text views.
     */
    public GoldCoinDetailItemUIState data;

    public final TextView textView1;
    public final FontsTextView fontsTextView;

    /**
     * Passes 0 local fields: the row has no observable inputs, so only setData marks it dirty.
     */
    public ItemGoldCoinDetailBinding(View root, TextView textView1, FontsTextView fontsTextView) {
        super(null, 0, root);
        this.textView1 = textView1;
        this.fontsTextView = fontsTextView;
    }

    public abstract void setData(GoldCoinDetailItemUIState data);

    public static ItemGoldCoinDetailBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemGoldCoinDetailBinding) ViewDataBinding.F(inflater, 2131558522, root, attachToRoot, null);
    }


    public static ItemGoldCoinDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemGoldCoinDetailBinding) ViewDataBinding.F(inflater, 2131558522, null, false, null);
    }


    /**
     * Binds to an existing view instead of inflating, with the same layout constant.
     */
    public static ItemGoldCoinDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemGoldCoinDetailBinding) ViewDataBinding.B(null, 2131558522, view);
    }
}
