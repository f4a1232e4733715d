/*
 * Declares the abstract binding for the mine-info layout: ten views handed in by a subclass
 * constructor, plus view model and fragment fields that subclass setters are expected to fill. The
 * static factories inflate or bind the same layout resource and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel;

import contract.FragmentNavigator2;

/**
 * Subclasses supply the concrete setters; the view fields are final and are assigned once in the
 * constructor.
 */
public abstract class FragmentMineInfoBinding extends ViewDataBinding {
    public final ImageView mAvatarImage;
    public final ImageView mBackImage;
    public final ConstraintLayout mInfoLayout;
    public final LinearLayout mNicknameLayout;
    public final TextView mNicknameText;
    public final ConstraintLayout mTopLayout;
    public final TextView mSexText;
    public final LinearLayout mSexLayout;
    public final LinearLayout mBirthdayLayout;
    public final ConstraintLayout mRootLayout;
    public MineInfoViewModel mViewModel;
    public MineInfoFragment mFragment;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * parameter order, not the order of the declarations.
     */
    public FragmentMineInfoBinding(View _root
        , ConstraintLayout mRootLayout
        , ConstraintLayout mTopLayout
        , ConstraintLayout mInfoLayout
        , ImageView mBackImage
        , ImageView mAvatarImage
        , LinearLayout mNicknameLayout
        , LinearLayout mSexLayout
        , LinearLayout mBirthdayLayout
        , TextView mNicknameText
        , TextView mSexText
    ) {
        super(null, 1, _root);
        this.mAvatarImage = mAvatarImage;
        this.mBackImage = mBackImage;
        this.mInfoLayout = mInfoLayout;
        this.mNicknameLayout = mNicknameLayout;
        this.mNicknameText = mNicknameText;
        this.mTopLayout = mTopLayout;
        this.mSexText = mSexText;
        this.mSexLayout = mSexLayout;
        this.mBirthdayLayout = mBirthdayLayout;
        this.mRootLayout = mRootLayout;
    }
    public abstract void setViewModel(MineInfoViewModel viewModel);

    public abstract void setNavigator(FragmentNavigator2 navigator);

    /**
     * Inflates the layout into an optional parent; attachToRoot decides whether the new view is
     * added to it.
     */
    public static FragmentMineInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineInfoBinding) ViewDataBinding.F(inflater, 2131558500, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent and without attaching, for a caller that adds the view itself.
     */
    public static FragmentMineInfoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineInfoBinding) ViewDataBinding.F(inflater, 2131558500, null, false, null);
    }
    /**
     * Wraps an existing view built from this layout instead of inflating a new one.
     */
    public static FragmentMineInfoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentMineInfoBinding) ViewDataBinding.B(null, 2131558500, view);
    }
}
