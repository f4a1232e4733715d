/*
 * Abstract binding for a login history account item. It keeps two layout views, an ImageView and a
 * subtitle TextView, and has no data variable or setter. It provides inflate and bind factories
 * that pass one layout constant and cast to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemLoginHistoryAccountBinding extends ViewDataBinding {

    /**
     * The subclass takes this from slot 1 and subtitleView from slot 3 of its view array.
     */
    public final ImageView avatarFrame;
    public final TextView subtitleView;

    /**
     * Passes 0 local fields and no binding component, so nothing here is observed.
     */
    public ItemLoginHistoryAccountBinding(View root,
                                             ImageView avatarFrame, TextView subtitleView) {
        super(null, 0, root);
        this.avatarFrame = avatarFrame;
        this.subtitleView = subtitleView;
    }

    public static ItemLoginHistoryAccountBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoginHistoryAccountBinding) ViewDataBinding.F(inflater, 2131558525, root, attachToRoot, null);
    }


    public static ItemLoginHistoryAccountBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoginHistoryAccountBinding) ViewDataBinding.F(inflater, 2131558525, null, false, null);
    }


    /**
     * Binds to an existing view instead of inflating, with the same layout constant.
     */
    public static ItemLoginHistoryAccountBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemLoginHistoryAccountBinding) ViewDataBinding.B(null, 2131558525, view);
    }
}
