/*
 * Declares the abstract binding for the main screen: it keeps the nav layout and ViewPager2 handed
 * to its constructor, plus three bindable variables whose setters a subclass supplies. Each static
 * factory reads DataBinderHolder.mapper first and then hands the fixed layout key 2131558496 to B
 * or F, casting the result.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.viewmodel.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

    public MainViewModel mViewModel;
    /**
     * Boxed, so each tab flag can be null as well as true or false.
     */
    public Boolean mTab1Selected;
    public Boolean mTab2Selected;
    public final LinearLayout navLayout;
    public final ViewPager2 pager;

    public FragmentMainBinding(View root
        , LinearLayout navLayout
        , ViewPager2 pager
        ) {
        super(null, 1, root);
        this.navLayout = navLayout;
        this.pager = pager;
    }

    /**
     * The cast throws ClassCastException if the object returned for this key is not a
     * FragmentMainBinding.
     */
    public static FragmentMainBinding bind(View view) {
        // reads the mapper holder so that it is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMainBinding) ViewDataBinding.B(null, 2131558496, view);
    }
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMainBinding) ViewDataBinding.F(inflater, 2131558496, root, attachToRoot, null);
    }
    /**
     * Same as the three-argument form with a null parent and attachToRoot false.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMainBinding) ViewDataBinding.F(inflater, 2131558496, null, false, null);
    }

    public abstract void setTab1Selected(Boolean tab1Selected);

    public abstract void setTab2Selected(Boolean tab2Selected);

    public abstract void setViewModel(MainViewModel viewModel);

}
