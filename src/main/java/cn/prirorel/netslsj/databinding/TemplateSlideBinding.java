/*
 * Declares the views of a slide template: a BannerViewPager, a label TextView, a FontsTextView and
 * a second title TextView. It holds two bound values set independently, the TemplateSlideUIState
 * in mData and a plain String in mTitle, each with its own abstract setter for a subclass to
 * implement. The static inflate and bind methods create or wrap one layout through
 * ViewDataBinding.F or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateSlideUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

import com.zhpan.bannerview.BannerViewPager;

public abstract class TemplateSlideBinding extends ViewDataBinding {
    public final BannerViewPager bannerView;
    public final TextView tvLabelView;
    public final FontsTextView tvMovie;
    public final TextView tvTitle2;

    public TemplateSlideUIState mData;
    /**
     * Kept apart from mData so the label text can change without a new state object.
     */
    public String mTitle;

    public TemplateSlideBinding(View view, BannerViewPager bannerView,
        TextView tvLabelView, FontsTextView tvMovie, TextView tvTitle2) {
        super(null, 0, view);
        this.bannerView = bannerView;
        this.tvLabelView = tvLabelView;
        this.tvMovie = tvMovie;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setData(TemplateSlideUIState data);

    public abstract void setTitle(String title);

    /**
     * The one-argument overload below passes no parent and false instead of the caller's values.
     */
    public static TemplateSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateSlideBinding) ViewDataBinding.F(inflater, 2131558629, root, attachToRoot, null);
    }

    public static TemplateSlideBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateSlideBinding) ViewDataBinding.F(inflater, 2131558629, null, false, null);
    }

    public static TemplateSlideBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (TemplateSlideBinding) ViewDataBinding.B(null, 2131558629, view);
    }
}
