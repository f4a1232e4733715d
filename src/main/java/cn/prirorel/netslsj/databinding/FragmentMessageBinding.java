/*
 * Declares the abstract binding for the message screen: an icon, two tab texts and a ViewPager2
 * are passed to the constructor, and a selected flag and a MessageFragment are set through
 * abstract setters. The static factories read DataBinderHolder.mapper before passing layout key
 * 2131558497 to B or F, then cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.page.mine.MessageFragment;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Boxed, so it may be null as well as true or false.
     */
    public Boolean mSelected;
    public MessageFragment mFragment;
    public final ImageView iconView;
    public final TextView tabOneText;
    public final TextView tabTwoText;
    public final ViewPager2 viewPager;

    public FragmentMessageBinding(View root
        , ImageView iconView
        , TextView tabOneText
        , TextView tabTwoText
        , ViewPager2 viewPager
        ) {
        super(null, 0, root);
        this.iconView = iconView;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.viewPager = viewPager;
    }
    public abstract void setSelected(Boolean selected);

    /**
     * Takes any FragmentNavigator2 although mFragment is a MessageFragment; the implementation
     * narrows it with a cast.
     */
    public abstract void setFragment(FragmentNavigator2 Fragment);

    public static FragmentMessageBinding bind(View view) {
        // reads the mapper holder so that it is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if the binding returned for this key is of another
        // type.
        return (FragmentMessageBinding) ViewDataBinding.B(null, 2131558497, view);
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMessageBinding) ViewDataBinding.F(inflater, 2131558497, root, attachToRoot, null);
    }
    /**
     * Same as the three-argument form with a null parent and attachToRoot false.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMessageBinding) ViewDataBinding.F(inflater, 2131558497, null, false, null);
    }

}
