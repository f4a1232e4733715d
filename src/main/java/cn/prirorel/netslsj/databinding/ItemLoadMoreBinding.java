/*
 * Abstract binding for the load-more footer of a list. It holds a LoadMoreUiState and three
 * FontsTextView fields from the layout and declares an abstract setData. Its two inflate factories
 * and one bind factory share one layout constant and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import list.LoadMoreUiState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {

    public LoadMoreUiState data;

    /**
     * The subclass fills these from slots 3, 2 and 1 of its view array, in that reversed order.
     */
    public final FontsTextView fontsTextView1;
    public final FontsTextView fontsTextView2;
    public final FontsTextView fontsTextView3;

    /**
     * Passes 0 local fields: the footer's state arrives only through setData, never through
     * observables.
     */
    public ItemLoadMoreBinding(View root,
                                  FontsTextView fontsTextView1, FontsTextView fontsTextView2,
                                  FontsTextView fontsTextView3) {
        super(null, 0, root);
        this.fontsTextView1 = fontsTextView1;
        this.fontsTextView2 = fontsTextView2;
        this.fontsTextView3 = fontsTextView3;
    }

    public abstract void setData(LoadMoreUiState data);

    public static ItemLoadMoreBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoadMoreBinding) ViewDataBinding.F(inflater, 2131558524, root, attachToRoot, null);
    }


    public static ItemLoadMoreBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoadMoreBinding) ViewDataBinding.F(inflater, 2131558524, null, false, null);
    }


    /**
     * Binds to an existing view rather than inflating one, with the same layout constant.
     */
    public static ItemLoadMoreBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoadMoreBinding) ViewDataBinding.B(null, 2131558524, view);
    }
}
