/*
 * Abstract binding for the item_mine_drama layout that exposes the cover ImageView and title
 * TextView along with the MineDramaItemUIState last set. The static inflate and bind factories
 * read DataBinderHolder.mapper and then cast the base-class result to this type, so the layout
 * must produce an ItemMineDramaBinding or the cast throws.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.MineDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;

public abstract class ItemMineDramaBinding extends ViewDataBinding {

    public final ImageView coverImage;

    public final TextView titleText;

    /**
     * set only through the subclass setData; also read by its click callback, which does nothing
     * while this is null.
     */
    public MineDramaItemUIState data;

    public ItemMineDramaBinding(View view,
            ImageView coverImage,
            TextView titleText) {
        super(null, 0, view);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setData(MineDramaItemUIState data);

    public static ItemMineDramaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the shared mapper is initialized
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemMineDramaBinding) ViewDataBinding.F(inflater, R.layout.item_mine_drama, root, attachToRoot, null);
    }

    public static ItemMineDramaBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // passes a null parent and false for attachToRoot.
        return (ItemMineDramaBinding) ViewDataBinding.F(inflater, R.layout.item_mine_drama, null, false, null);
    }

    /**
     * binds a view that is already inflated rather than creating one.
     */
    public static ItemMineDramaBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemMineDramaBinding) ViewDataBinding.B(null, R.layout.item_mine_drama, view);
    }
}
