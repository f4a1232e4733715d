/*
 * Abstract binding for the item_search_drama layout that exposes the cover ImageView, title
 * TextView and the SearchDramaItemUIState last set. The static factories read
 * DataBinderHolder.mapper and then cast the base-class result for this layout, so a wrong mapping
 * fails at the cast.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.SearchDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemSearchDramaBinding extends ViewDataBinding {

    public final ImageView coverImage;

    public final TextView titleText;

    /**
     * null until setData runs; the subclass both renders from it and reads it when the row is
     * clicked.
     */
    public SearchDramaItemUIState data;

    public ItemSearchDramaBinding(View view,
            ImageView coverImage,
            TextView titleText) {
        super(null, 0, view);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setData(SearchDramaItemUIState data);

    public static ItemSearchDramaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchDramaBinding) ViewDataBinding.F(inflater, R.layout.item_search_drama, root, attachToRoot, null);
    }

    /**
     * passes a null parent and false for attachToRoot.
     */
    public static ItemSearchDramaBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchDramaBinding) ViewDataBinding.F(inflater, R.layout.item_search_drama, null, false, null);
    }

    /**
     * binds an already inflated view.
     */
    public static ItemSearchDramaBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemSearchDramaBinding) ViewDataBinding.B(null, R.layout.item_search_drama, view);
    }
}
