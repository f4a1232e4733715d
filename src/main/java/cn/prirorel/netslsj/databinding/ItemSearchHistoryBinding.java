/*
 * Abstract binding for the item_search_history layout that exposes one TextView and the keyword
 * String last set. Its static factories read DataBinderHolder.mapper and then cast the base-class
 * result for this layout to this type, so a mismatch fails at the cast.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * a plain String rather than a state object; null until setData is called.
     */
    public String keyword;

    public ItemSearchHistoryBinding(View view, TextView textView) {
        super(null, 0, view);
        this.textView = textView;
    }

    public abstract void setData(String keyword);

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchHistoryBinding) ViewDataBinding.F(inflater, R.layout.item_search_history, root, attachToRoot, null);
    }

    /**
     * passes no parent and false for attachToRoot.
     */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchHistoryBinding) ViewDataBinding.F(inflater, R.layout.item_search_history, null, false, null);
    }

    /**
     * wraps an already inflated view.
     */
    public static ItemSearchHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchHistoryBinding) ViewDataBinding.B(null, R.layout.item_search_history, view);
    }
}
