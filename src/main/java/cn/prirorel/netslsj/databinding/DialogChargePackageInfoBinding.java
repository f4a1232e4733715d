/*
 * Abstract data-binding class for the charge package dialog layout. It holds the bound views in
 * final fields and two bindable variables, a view model and a package name, whose setters the
 * subclass implements. The static bind and inflate methods pass one fixed layout id to
 * ViewDataBinding and cast the result to this type. The constructor only stores the views it
 * receives, in the order the subclass passes them.
 */
package cn.prirorel.netslsj.databinding;

import flow.ChargeStateCollector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel;

public abstract class DialogChargePackageInfoBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings and assigned through its setViewModel and
     * setPackageName, which also set dirty bits; a direct write to these public fields schedules
     * no rebind.
     */
    public DramaChargeInfoViewModel viewModel;
    public String packageName;
    public final ConstraintLayout rootLayout;
    public final FontsTextView titleText;
    public final ImageView closeButton;
    public final LinearLayout cardLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout firstPlanLayout;
    public final LinearLayout secondPlanLayout;
    public final RecyclerView packageList;
    public final RecyclerView benefitList;
    public final RecyclerView tagList;
    public final FontsTextView submitButton;
    public final FontsTextView tipText;
    public final View divider;
    public final View maskView;

    public DialogChargePackageInfoBinding(
            View view,
            ConstraintLayout constraintLayout,
            FontsTextView fontsTextView,
            ImageView imageView,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            RecyclerView recyclerView3,
            FontsTextView fontsTextView2,
            FontsTextView fontsTextView3,
            View view2,
            View view3) {
        // Passes a null binding component and a local field count of 2, matching the two state
        // flows the subclass registers under local field ids 0 and 1.
        super(null, 2, view);
        this.rootLayout = constraintLayout;
        this.titleText = fontsTextView;
        this.closeButton = imageView;
        this.cardLayout = linearLayout;
        this.priceLayout = linearLayout2;
        this.firstPlanLayout = linearLayout3;
        this.secondPlanLayout = linearLayout4;
        this.packageList = recyclerView;
        this.benefitList = recyclerView2;
        this.tagList = recyclerView3;
        this.submitButton = fontsTextView2;
        this.tipText = fontsTextView3;
        this.divider = view2;
        this.maskView = view3;
    }

    public static DialogChargePackageInfoBinding bind(View view) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        // Wraps an existing view hierarchy for this layout id rather than inflating a new one.
        return (DialogChargePackageInfoBinding) ViewDataBinding.B(null, 2131558453, view);
    }

    public static DialogChargePackageInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        // Inflates with the given parent and attach flag; the overload below passes no parent and
        // does not attach.
        return (DialogChargePackageInfoBinding) ViewDataBinding.inflate(layoutInflater, 2131558453, root, attachToRoot, null);
    }

    public static DialogChargePackageInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogChargePackageInfoBinding) ViewDataBinding.inflate(layoutInflater, 2131558453, null, false, null);
    }

    public abstract void setPackageName(String str);

    public abstract void setViewModel(DramaChargeInfoViewModel dramaChargeInfoViewModel);
}
