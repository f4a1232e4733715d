/*
 * Declares the views of the staggered drama item layout and the position and item values that its
 * subclass binds into them. The three static factories inflate or bind the layout through
 * ViewDataBinding, use one fixed layout number, and cast the result to this type. The setters are
 * abstract so that the subclass can store the value and mark which part of the view needs
 * refreshing.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateDramaItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class ItemTemplateStagDramaBinding extends ViewDataBinding {
    /**
     * mPosition and mItem hold the bound values; the subclass setters write them and its C pass
     * reads them.
     */
    public Integer mPosition;
    public TemplateDramaItemUIState mItem;
    public final ImageView imageCover;
    public final ImageView imageTag;
    public final ImageView imageBadge;
    public final FontsTextView titleText;
    public final FontsTextView subtitleText;
    public final FontsTextView countText;
    public final ImageView imageAvatar;
    public final LinearLayout contentLayout;
    public final TextView timeText;

    public ItemTemplateStagDramaBinding(View root,
        ImageView imageCover,
        ImageView imageTag,
        ImageView imageBadge,
        FontsTextView titleText,
        FontsTextView subtitleText,
        FontsTextView countText,
        ImageView imageAvatar,
        LinearLayout contentLayout,
        TextView timeText
    ) {
        // Passes a null binding component and a local field count of zero; the views arrive
        // already resolved.
        super(null, 0, root);
        this.imageCover = imageCover;
        this.imageTag = imageTag;
        this.imageBadge = imageBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.imageAvatar = imageAvatar;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
    }

    public static ItemTemplateStagDramaBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // All three factories use the same layout number, so changing it in one but not the others
        // would make bind and inflate disagree.
        return (ItemTemplateStagDramaBinding) ViewDataBinding.B(null, 2131558544, view);
    }

    public static ItemTemplateStagDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemTemplateStagDramaBinding) ViewDataBinding.F(inflater, 2131558544, parent, attach, null);
    }

    public static ItemTemplateStagDramaBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Inflates with no parent and without attaching.
        return (ItemTemplateStagDramaBinding) ViewDataBinding.F(inflater, 2131558544, null, false, null);
    }

    public abstract void setPosition(Integer position);

    public abstract void setItem(TemplateDramaItemUIState item);
}
