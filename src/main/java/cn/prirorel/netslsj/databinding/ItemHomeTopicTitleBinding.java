/*
 * Abstract binding for a home topic title item. It holds a HomeTopicTitleUIState and two ImageView
 * fields from the layout, and declares an abstract setData. It exposes inflate and bind factories
 * that all pass one layout constant and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.HomeTopicTitleUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemHomeTopicTitleBinding extends ViewDataBinding {

    /**
     * Only the abstract setData is declared for writing it; how the value reaches the two images
     * is up to a subclass.
     */
    public HomeTopicTitleUIState data;

    public final ImageView imageView1;
    public final ImageView imageView2;

    /**
     * Passes 0 local fields and no binding component.
     */
    public ItemHomeTopicTitleBinding(View root, ImageView imageView1, ImageView imageView2) {
        super(null, 0, root);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    public abstract void setData(HomeTopicTitleUIState data);

    public static ItemHomeTopicTitleBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemHomeTopicTitleBinding) ViewDataBinding.F(inflater, 2131558523, root, attachToRoot, null);
    }


    public static ItemHomeTopicTitleBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemHomeTopicTitleBinding) ViewDataBinding.F(inflater, 2131558523, null, false, null);
    }


    /**
     * Uses an existing view instead of inflating, with the same layout constant as the inflate
     * overloads.
     */
    public static ItemHomeTopicTitleBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemHomeTopicTitleBinding) ViewDataBinding.B(null, 2131558523, view);
    }
}
