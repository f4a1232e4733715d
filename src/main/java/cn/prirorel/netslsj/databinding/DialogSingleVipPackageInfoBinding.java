/*
 * Declares the binding for the single VIP package dialog. A subclass hands in eight view
 * references, and the class holds four bound variables. Factory methods inflate or bind the
 * layout, and accessors expose the variables and views under the names the dialog uses. The
 * setters are abstract, so every write meant to refresh the views goes through the subclass.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import app.charge.VipPackageDialog;
import contract.BindingHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.data.ui.VipPackageUIState;

public abstract class DialogSingleVipPackageInfoBinding extends ViewDataBinding {

    public final ConstraintLayout mboundView6;
    public final RecyclerView priceLabelRV;
    public final TextView text4;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public DialogSingleVipPackageInfoBinding(View _root
        , ConstraintLayout mboundView6
        , RecyclerView priceLabelRV
        , TextView text4
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
    ) {
        // All eight views are final and assigned only here, so a held reference always points to
        // the same view for the life of the binding.
        super(null, 0, _root);
        this.mboundView6 = mboundView6;
        this.priceLabelRV = priceLabelRV;
        this.text4 = text4;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
    }
    /**
     * The subclass setters write these fields. Assigning them directly skips the dirty marking, so
     * the views would not refresh until a setter runs.
     */
    public VipPackageDialog mPresenter;
    public String mSubtitle;
    public String mTitle;
    public VipPackageUIState mState;
    /**
     * The three-argument form lets the caller choose a parent and whether to attach. The
     * one-argument form below uses the same layout with a null parent and no attach.
     */
    public static DialogSingleVipPackageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // read so that the shared binder mapper is initialised first
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleVipPackageInfoBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_single_vip_package_info, root, attachToRoot, null);
    }
    public static DialogSingleVipPackageInfoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleVipPackageInfoBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.dialog_single_vip_package_info, null, false, null);
    }
    /**
     * Wraps a view that is already inflated instead of inflating one, so no parent or attach flag
     * is involved.
     */
    public static DialogSingleVipPackageInfoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleVipPackageInfoBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.dialog_single_vip_package_info, view);
    }
    public abstract void setTitle(String Title);
    public abstract void setPresenter(BindingHolder presenter);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setState(VipPackageUIState State);

    // The names VipPackageDialog reads the variables and views by.
    public BindingHolder getPresenter() {
        return mPresenter;
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public String getTitle() {
        return mTitle;
    }
    /** The package shown is the state variable. */
    public VipPackageUIState getPackageInfo() {
        return mState;
    }
    /**
     * Goes through the subclass's setState, so the state bit is marked and a rebind requested,
     * unlike writing mState directly.
     */
    public void setPackageInfo(VipPackageUIState packageInfo) {
        setState(packageInfo);
    }
    /** The payment list. */
    public RecyclerView getMRecyclerView() {
        return priceLabelRV;
    }
    /** The charge button (the gradient one). */
    public TextView getTvCharge() {
        return text4;
    }
}
