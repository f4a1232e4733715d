/*
 * Declares the binding type for the drama page layout. It holds two constraint layouts, a
 * background image and a ViewPager2 from the subclass constructor. It also holds title, viewModel
 * and fragment fields for the abstract setters to fill. The static factories inflate or bind
 * R.layout.fragment_drama through ViewDataBinding F or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import contract.FragmentNavigator2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.drama.DramaFragment;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;

public abstract class FragmentDramaBinding extends ViewDataBinding {
    public String title;
    public final ViewPager2 viewPager;
    public DramaViewModel viewModel;
    public final ConstraintLayout constraintLayout;
    public DramaFragment fragment;
    public final ConstraintLayout topLayout;
    public final ImageView dramBg;

    /**
     * The two ConstraintLayout parameters are told apart only by position: the first becomes
     * constraintLayout and the second becomes topLayout.
     */
    public FragmentDramaBinding(View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ViewPager2 viewPager2) {
        super(null, 2, view);
        this.constraintLayout = constraintLayout;
        this.topLayout = constraintLayout2;
        this.dramBg = imageView;
        this.viewPager = viewPager2;
    }

    /**
     * This binds a view that is already inflated; the cast throws if B returns a different binding
     * type.
     */
    public static FragmentDramaBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaBinding) ViewDataBinding.B(null, R.layout.fragment_drama, view);
    }

    /**
     * This passes a null parent and false, so the result is not attached.
     */
    public static FragmentDramaBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_drama, null, false, null);
    }

    /**
     * The parent and attachToParent are passed through unchanged to F.
     */
    public static FragmentDramaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_drama, viewGroup, attachToParent, null);
    }

    public abstract void setFragment(FragmentNavigator2 fragmentNavigator2);

    /**
     * The title is a plain String field, not a flow.
     */
    public abstract void setTitle(String str);

    public abstract void setViewModel(DramaViewModel dramaViewModel);
}
