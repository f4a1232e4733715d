/*
 * Declares the abstract binding for the profile screen. The constructor stores twenty-five views
 * passed in by position and looks up two more, ivLanguage and vGuideBg, under the root by R.id. A
 * MineViewModel and a MineFragment handler are the bindable variables, each set through an
 * abstract setter. The static factories read DataBinderHolder.mapper before passing layout key
 * 2131558499 to B or F and casting the result.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import app.mine.MineFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.MineViewModel;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public MineViewModel viewModel;
    /**
     * The setter accepts any FragmentNavigator2 but this field is a MineFragment. An
     * implementation must narrow the type before storing it.
     */
    public MineFragment mineHandler;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout infoLayout;
    public final ConsecutiveScrollerLayout scrollerLayout;
    public final ImageView avatarView;
    public final ImageView settingsIcon;
    public final ImageView messageIcon;
    public final ImageView vipIcon;
    public final ImageView badgeIcon;
    public final LinearLayout followLayout;
    public final LinearLayout fansLayout;
    public final LinearLayout likeLayout;
    public final LinearLayout collectLayout;
    public final RecyclerView recyclerView;
    public final Space statusBarSpace;
    public final FontsTextView nameView;
    public final FontsTextView idView;
    public final TextView levelView;
    public final FontsTextView followCountView;
    public final FontsTextView fansCountView;
    public final FontsTextView likeCountView;
    /**
     * Typed TextView, unlike followCountView, fansCountView and likeCountView, so FontsTextView
     * members are not reachable through it.
     */
    public final TextView collectCountView;
    public final FontsTextView signView;
    public final TextView vipTextView;
    public final TextView genderView;
    public final View divider;
    public final ImageView ivLanguage;
    public final View vGuideBg;

    /**
     * Arguments are positional: two views of the same type given in swapped order, such as
     * followCountView and fansCountView, still compile but land in the wrong fields.
     */
    public FragmentMineBinding(View root
        , ConstraintLayout topLayout
        , ConstraintLayout infoLayout
        , ConsecutiveScrollerLayout scrollerLayout
        , ImageView avatarView
        , ImageView settingsIcon
        , ImageView messageIcon
        , ImageView vipIcon
        , ImageView badgeIcon
        , LinearLayout followLayout
        , LinearLayout fansLayout
        , LinearLayout likeLayout
        , LinearLayout collectLayout
        , RecyclerView recyclerView
        , Space statusBarSpace
        , FontsTextView nameView
        , FontsTextView idView
        , TextView levelView
        , FontsTextView followCountView
        , FontsTextView fansCountView
        , FontsTextView likeCountView
        , TextView collectCountView
        , FontsTextView signView
        , TextView vipTextView
        , TextView genderView
        , View divider
        ) {
        // Passes 1 to the superclass, as FragmentMainBinding does.
        super(null, 1, root);
        // findViewById searches the root's hierarchy and returns null when no view has the id, so
        // either field can be null for a layout without it. Because the result type is inferred
        // from the field, a view of an incompatible class throws ClassCastException here.
        this.ivLanguage = root.findViewById(cn.prirorel.netslsj.R.id.ivLanguage);
        this.vGuideBg = root.findViewById(cn.prirorel.netslsj.R.id.vGuideBg);
        this.topLayout = topLayout;
        this.infoLayout = infoLayout;
        this.scrollerLayout = scrollerLayout;
        this.avatarView = avatarView;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.vipIcon = vipIcon;
        this.badgeIcon = badgeIcon;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.likeLayout = likeLayout;
        this.collectLayout = collectLayout;
        this.recyclerView = recyclerView;
        this.statusBarSpace = statusBarSpace;
        this.nameView = nameView;
        this.idView = idView;
        this.levelView = levelView;
        this.followCountView = followCountView;
        this.fansCountView = fansCountView;
        this.likeCountView = likeCountView;
        this.collectCountView = collectCountView;
        this.signView = signView;
        this.vipTextView = vipTextView;
        this.genderView = genderView;
        this.divider = divider;
    }

    /**
     * The cast throws ClassCastException if the binding returned for this key is not a
     * FragmentMineBinding.
     */
    public static FragmentMineBinding bind(View view) {
        // reads the mapper holder so that it is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineBinding) ViewDataBinding.B(null, 2131558499, view);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineBinding) ViewDataBinding.F(inflater, 2131558499, root, attachToRoot, null);
    }
    /**
     * Same as the three-argument form with a null parent and attachToRoot false.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineBinding) ViewDataBinding.F(inflater, 2131558499, null, false, null);
    }

    public abstract void setMineHandler(FragmentNavigator2 mineHandler);

    public abstract void setViewModel(MineViewModel viewModel);

}
