/*
 * Declares a binding for a recommendation item at the end of a drama. It shows a cover, a title, a
 * top divider and a shadow view, driven by a DramaEndRecItemUIState and an isLast flag. The
 * subclass implements the two setters and decides which views show for the last item. The static
 * factories use the fixed id 2131558519, after reading DataBinderHolder.mapper.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.DramaEndRecItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemDramaEndRecommendBinding extends ViewDataBinding {
    /**
     * Boxed value. The subclass converts it once per pass before using it to toggle between two
     * views.
     */
    public Boolean mIsLast;
    /**
     * Supplies the cover image address and the drama name.
     */
    public DramaEndRecItemUIState mItem;
    public final ImageView cover;
    public final View topDivider;
    public final TextView titleText;
    public final View shadowView;

    public ItemDramaEndRecommendBinding(View root, ImageView cover, View topDivider, TextView titleText,
            View shadowView) {
        // Passes 0 because nothing is observed.
        super(null, 0, root);
        this.cover = cover;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.shadowView = shadowView;
    }

    public static ItemDramaEndRecommendBinding bind(View view) {
        // ensures the binder mapper is loaded
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Only works on a view that already carries this item's binding.
        return (ItemDramaEndRecommendBinding) ViewDataBinding.B(null, 2131558519, view);
    }

    public static ItemDramaEndRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The caller decides whether the new item is attached to the parent.
        return (ItemDramaEndRecommendBinding) ViewDataBinding.F(inflater, 2131558519, root, attachToRoot, null);
    }

    public static ItemDramaEndRecommendBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Creates the item with no parent and unattached.
        return (ItemDramaEndRecommendBinding) ViewDataBinding.F(inflater, 2131558519, null, false, null);
    }

    /**
     * Affects only the cover and the title.
     */
    public abstract void setItem(DramaEndRecItemUIState item);

    /**
     * Affects only which of two views is visible.
     */
    public abstract void setIsLast(Boolean isLast);
}
