/*
 * Declares the binding for a version-update dialog. A subclass hands in four views, and the class
 * holds four variables, layout factories and abstract setters. The accessors expose the variables
 * under other names: getContent returns mTitle and getVersionDesc returns mContent. setVersionDesc
 * delegates to setVersionInfo, and getTvUpdate returns the view passed in as title.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.dialog.VersionUpdateDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {

    public final TextView mCancelView;
    public final TextView mConfirmView;
    public final TextView mTitleView;
    public final View mDividerView;
    /**
     * The parameter names differ from the fields: cancelButton goes to mCancelView, confirmButton
     * to mConfirmView, title to mTitleView and verticalDividerLine to mDividerView.
     */
    public DialogVersionUpdateBinding(View _root
        , TextView cancelButton
        , TextView confirmButton
        , TextView title
        , View verticalDividerLine
    ) {
        super(null, 0, _root);
        this.mCancelView = cancelButton;
        this.mConfirmView = confirmButton;
        this.mTitleView = title;
        this.mDividerView = verticalDividerLine;
    }
    /**
     * A boxed Boolean that starts as null. getForceUpdate returns it unchanged, so unboxing it
     * before a value is set throws NullPointerException.
     */
    public Boolean mForceUpdate;
    public VersionUpdateDialog mPresenter;
    public String mContent;
    public String mTitle;
    /**
     * The three-argument form lets the caller choose the parent and attach flag; the one-argument
     * form below passes a null parent and does not attach.
     */
    public static DialogVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // read so that the shared binder mapper is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogVersionUpdateBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_version_update, root, attachToRoot, null);
    }
    public static DialogVersionUpdateBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogVersionUpdateBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_version_update, null, false, null);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating one.
     */
    public static DialogVersionUpdateBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogVersionUpdateBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.dialog_version_update, view);
    }
    public abstract void setForceUpdate(Boolean ForceUpdate);
    public abstract void setPresenter(BindingHolder presenter);
    public abstract void setContent(String Content);
    public abstract void setVersionInfo(String Title);

    // The names VersionUpdateDialog reads the variables and views by.
    public BindingHolder getPresenter() {
        return mPresenter;
    }
    /** setContent keeps the version name in mTitle. */
    public String getContent() {
        return mTitle;
    }
    public Boolean getForceUpdate() {
        return mForceUpdate;
    }
    /** The version description is the versionInfo variable (kept in mContent). */
    public String getVersionDesc() {
        return mContent;
    }
    /**
     * Goes through the abstract setVersionInfo, so which field it fills and whether views refresh
     * depend on the subclass.
     */
    public void setVersionDesc(String versionDesc) {
        setVersionInfo(versionDesc);
    }
    /** The update button (the gradient one). */
    public TextView getTvUpdate() {
        return mTitleView;
    }
}
