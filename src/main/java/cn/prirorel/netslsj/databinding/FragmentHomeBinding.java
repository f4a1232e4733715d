/*
 * Base binding for the home screen layout: it holds the root, four images, a list, a blur view,
 * title and subtitle texts, header and footer views and a pager. It also holds fragment,
 * show-empty and view model fields, with abstract setters that take a FragmentNavigator2, a
 * Boolean and a HomeViewModel. The three static factories pass the same layout id to
 * ViewDataBinding and cast the result, so that id must map to this class.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.page.home.HomeFragment;
import cn.prirorel.netslsj.viewmodel.HomeViewModel;

import net.center.blurview.ShapeBlurView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final View footerView;
    public final View headerView;
    public final ImageView bgImage;
    public final ShapeBlurView blurView;
    public final ImageView closeImage;
    public final RecyclerView listView;
    public HomeFragment mFragment;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mShowEmpty;
    public final ViewPager2 pager;
    public final TextView subtitleText;
    public final ImageView topImage;
    public final TextView titleText;
    public final ImageView searchImage;
    public final ConstraintLayout rootLayout;
    public HomeViewModel mViewModel;

    /**
     * Views are taken by position. Four are ImageViews (top, background, close, search, in that
     * order) and two are TextViews (title, then subtitle), so a caller that swaps two of the same
     * type still compiles but binds the wrong view.
     */
    public FragmentHomeBinding(
            View view, ConstraintLayout layout, ImageView topImage, ImageView bgImage, ImageView closeImage, ImageView searchImage,
            RecyclerView recycler, ShapeBlurView blur, TextView title, TextView subtitle, View header, View footer, ViewPager2 pager) {
        super(null, 1, view);
        this.rootLayout = layout;
        this.topImage = topImage;
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        this.listView = recycler;
        this.blurView = blur;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.headerView = header;
        this.footerView = footer;
        this.pager = pager;
    }

    public abstract void setFragmentCallback(FragmentNavigator2 callback);

    public abstract void setShowEmpty(Boolean empty);

    public abstract void setViewModel(HomeViewModel vm);

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeBinding)ViewDataBinding.F(inflater, 2131558492, null, false, null);
    }

    /**
     * Passes root and attach through, where the one-argument overload passes null and false.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeBinding)ViewDataBinding.F(inflater, 2131558492, root, attach, null);
    }

    public static FragmentHomeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentHomeBinding)ViewDataBinding.B(null, 2131558492, view);
    }
}
