/*
 * Declares typed references to the eleven views of a single screen, plus slots for a
 * YouthModeFragment and a YouthModeViewModel. A concrete subclass fills the view fields through
 * the constructor and implements the two setters. The three static factories either wrap an
 * existing view or build one from a LayoutInflater. Each factory reads DataBinderHolder.mapper
 * first and then passes the same fixed id, 2131558514, to a static ViewDataBinding method.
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

import cn.prirorel.netslsj.page.mine.YouthModeFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.view.InputCodeEditText;
import cn.prirorel.netslsj.viewmodel.YouthModeViewModel;

public abstract class FragmentYouthModeBinding extends ViewDataBinding {
    /**
     * Declared as YouthModeFragment while setFragment accepts any FragmentNavigator2, so the
     * subclass casts and a navigator of another type fails with ClassCastException.
     */
    public YouthModeFragment mFragment;
    /**
     * Read on every rebind and every click in the subclass, where a null value is tolerated and
     * simply skips the work.
     */
    public YouthModeViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final InputCodeEditText inputCode;
    public final ImageView backIcon;
    public final ImageView checkIcon;
    public final ConstraintLayout checkLayout;
    public final FontsTextView hintText;
    public final TextView actionText;
    public final TextView titleText;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    /**
     * Passes 1 where the item bindings pass 0, which matches the subclass registering exactly one
     * state flow under slot 0.
     */
    public FragmentYouthModeBinding(View root, ConstraintLayout contentLayout, InputCodeEditText inputCode,
            ImageView backIcon, ImageView checkIcon, ConstraintLayout checkLayout, FontsTextView hintText,
            TextView actionText, TextView titleText, View firstDivider, View secondDivider, View thirdDivider) {
        super(null, 1, root);
        this.contentLayout = contentLayout;
        this.inputCode = inputCode;
        this.backIcon = backIcon;
        this.checkIcon = checkIcon;
        this.checkLayout = checkLayout;
        this.hintText = hintText;
        this.actionText = actionText;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    public static FragmentYouthModeBinding bind(View view) {
        // ensures the binder mapper is loaded
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Wraps a view that already exists instead of creating one, so the cast only succeeds if
        // that view carries this screen's binding.
        return (FragmentYouthModeBinding) ViewDataBinding.B(null, 2131558514, view);
    }

    public static FragmentYouthModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Forwards the caller's parent and attach choice unchanged.
        return (FragmentYouthModeBinding) ViewDataBinding.F(inflater, 2131558514, root, attachToRoot, null);
    }

    public static FragmentYouthModeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Uses a null parent and false, so the result is never attached to any container by this
        // call.
        return (FragmentYouthModeBinding) ViewDataBinding.F(inflater, 2131558514, null, false, null);
    }

    /**
     * The subclass stores the fragment and only uses it when the back icon is tapped.
     */
    public abstract void setFragment(FragmentNavigator2 fragment);

    /**
     * Setting a new view model causes the page state flow to be registered again on the next bind
     * pass.
     */
    public abstract void setViewModel(YouthModeViewModel viewModel);
}
