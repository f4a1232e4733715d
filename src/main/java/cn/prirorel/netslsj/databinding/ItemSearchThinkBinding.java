/*
 * Abstract binding for the item_search_think layout that holds a SpannableString and declares no
 * view fields, leaving views to the subclass. Its factories read DataBinderHolder.mapper and cast
 * the base-class result for this layout to this type, so a wrong mapping fails at the cast.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemSearchThinkBinding extends ViewDataBinding {
    /**
     * keeps the last value given to setData, spans included; null until then.
     */
    public SpannableString text;

    /**
     * forwards all three base arguments as given; the subclass passes null and 0.
     */
    public ItemSearchThinkBinding(Object _bindingComponent, int _localFieldCount, View _root) {
        super(_bindingComponent, _localFieldCount, _root);
    }

    public abstract void setData(SpannableString text);

    public static ItemSearchThinkBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchThinkBinding) ViewDataBinding.F(inflater, R.layout.item_search_think, root, attachToRoot, null);
    }

    public static ItemSearchThinkBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchThinkBinding) ViewDataBinding.F(inflater, R.layout.item_search_think, null, false, null);
    }

    public static ItemSearchThinkBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchThinkBinding) ViewDataBinding.B(null, R.layout.item_search_think, view);
    }
}
