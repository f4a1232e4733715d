/*
 * Declares the binding for the update dialog. A subclass hands in ten view references, and the
 * class holds presenter and view-model slots typed UpdateDialog. It also has layout factories and
 * abstract setters. Unlike the package bindings it has no getters, so callers use the public
 * fields directly.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.ui.dialog.UpdateDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogUpdateBinding extends ViewDataBinding {

    public final ConstraintLayout dialogContainer;
    public final ConstraintLayout bottomContainer;
    public final TextView titleText;
    public final ImageView closeButton;
    public final LinearLayout updateProgressContainer;
    public final ProgressBar updateProgressBar;
    public final FontsTextView updateButton;
    public final FontsTextView cancelButton;
    public final TextView content;
    public final TextView version;
    /**
     * The views are final and set only here, so every reference stays fixed for the life of the
     * binding.
     */
    public DialogUpdateBinding(View _root
        , ConstraintLayout dialogContainer
        , ConstraintLayout bottomContainer
        , TextView titleText
        , ImageView closeButton
        , LinearLayout updateProgressContainer
        , ProgressBar updateProgressBar
        , FontsTextView updateButton
        , FontsTextView cancelButton
        , TextView content
        , TextView version
    ) {
        super(null, 1, _root);
        this.dialogContainer = dialogContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.updateProgressContainer = updateProgressContainer;
        this.updateProgressBar = updateProgressBar;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
        this.content = content;
        this.version = version;
    }
    /**
     * The subclass reads the state flow and button actions from mViewModel and calls only initView
     * on mPresenter, checking each for null separately when used.
     */
    public UpdateDialog mPresenter;
    public UpdateDialog mViewModel;
    /**
     * The three-argument form lets the caller pick the parent and attach flag. The one-argument
     * form uses the same layout with a null parent and no attach.
     */
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // read so that the shared binder mapper is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogUpdateBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_update, root, attachToRoot, null);
    }
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogUpdateBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_update, null, false, null);
    }
    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static DialogUpdateBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogUpdateBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.dialog_update, view);
    }
    /**
     * Accepts any BindingHolder, but the subclass casts it to UpdateDialog, so another type fails
     * there.
     */
    public abstract void setPresenter(BindingHolder presenter);
    public abstract void setViewModel(UpdateDialog viewModel);
}
