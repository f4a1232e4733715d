/*
 * Declares the views of a rank template: three rank icons, a LinearLayout and three texts for
 * title, subtitle and value, plus the TemplateRankUIState they display. The constructor only
 * stores the view references handed to it, and setData is left to a subclass that does the
 * binding. Instances come from the static inflate and bind methods, which create or wrap one
 * layout through ViewDataBinding.F or B and cast the result, so a ClassCastException follows if
 * that layout yields another binding class.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateRankUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class TemplateRankBinding extends ViewDataBinding {
    public final ImageView ivIconRank1;
    public final ImageView ivIconRank2;
    public final ImageView ivIconRank3;
    public final LinearLayout lineView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;

    public TemplateRankUIState mData;

    public TemplateRankBinding(View view, ImageView ivIconRank1,
        ImageView ivIconRank2, ImageView ivIconRank3, LinearLayout lineView, TextView tvSubtitle,
        TextView tvTitle, TextView tvValue) {
        super(null, 0, view);
        this.ivIconRank1 = ivIconRank1;
        this.ivIconRank2 = ivIconRank2;
        this.ivIconRank3 = ivIconRank3;
        this.lineView = lineView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public abstract void setData(TemplateRankUIState data);

    /**
     * Passes the caller's parent and attach flag; the shorter overload below uses no parent and
     * false.
     */
    public static TemplateRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateRankBinding) ViewDataBinding.F(inflater, 2131558628, root, attachToRoot, null);
    }

    public static TemplateRankBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateRankBinding) ViewDataBinding.F(inflater, 2131558628, null, false, null);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating one.
     */
    public static TemplateRankBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateRankBinding) ViewDataBinding.B(null, 2131558628, view);
    }
}
