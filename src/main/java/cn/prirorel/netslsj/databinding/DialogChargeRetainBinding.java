/*
 * Abstract data-binding class for the charge retain dialog layout. It stores the bound views in
 * final fields and declares setViewModel for its single bindable view model, which a subclass
 * implements. The bind and inflate methods pass one fixed layout id to ViewDataBinding and cast
 * the result to this type. The constructor copies each view argument into its field, so callers
 * must pass the views in the declared order.
 */
package cn.prirorel.netslsj.databinding;

import flow.ChargeStateCollector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel;

public abstract class DialogChargeRetainBinding extends ViewDataBinding {
    /**
     * Bindable view model, written through the abstract setViewModel; this class itself never
     * reads it.
     */
    public ChargeRetainViewModel viewModel;
    public final TextView headerText;
    public final View scrimView;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout buttonLayout;
    public final FrameLayout badgeFrame;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout benefitRow;
    public final RecyclerView benefitList;
    public final FontsTextView priceText;
    public final FontsTextView originalPriceText;
    public final TextView discountText;
    public final TextView timeText;
    public final TextView countdownText;
    public final TextView confirmText;
    public final TextView cancelText;
    public final FontsTextView payButton;
    public final FontsTextView retainButton;
    public final View closeView;

    public DialogChargeRetainBinding(
            View view,
            TextView textView,
            View view2,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            FrameLayout frameLayout,
            ImageView imageView,
            ImageView imageView2,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            FontsTextView fontsTextView,
            FontsTextView fontsTextView2,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            FontsTextView fontsTextView3,
            FontsTextView fontsTextView4,
            View view3) {
        // Passes a null binding component and a local field count of 1, leaving one observable
        // slot for the subclass.
        super(null, 1, view);
        // Each parameter is stored as given; with six TextView parameters and several other
        // same-typed ones, a swapped argument still compiles but binds the wrong view.
        this.headerText = textView;
        this.scrimView = view2;
        this.panelLayout = constraintLayout;
        this.buttonLayout = constraintLayout2;
        this.badgeFrame = frameLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.benefitRow = linearLayout;
        this.benefitList = recyclerView;
        this.priceText = fontsTextView;
        this.originalPriceText = fontsTextView2;
        this.discountText = textView2;
        this.timeText = textView3;
        this.countdownText = textView4;
        this.confirmText = textView5;
        this.cancelText = textView6;
        this.payButton = fontsTextView3;
        this.retainButton = fontsTextView4;
        this.closeView = view3;
    }

    public static DialogChargeRetainBinding bind(View view) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        // Wraps an existing view hierarchy for this layout id rather than inflating a new one.
        return (DialogChargeRetainBinding) ViewDataBinding.B(null, 2131558454, view);
    }

    public static DialogChargeRetainBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        // Inflates the layout with root as parent; attachToRoot decides whether the new views are
        // added to it.
        return (DialogChargeRetainBinding) ViewDataBinding.inflate(layoutInflater, 2131558454, root, attachToRoot, null);
    }

    public static DialogChargeRetainBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        // Same layout with no parent and not attached, so the caller must add the root view
        // itself.
        return (DialogChargeRetainBinding) ViewDataBinding.inflate(layoutInflater, 2131558454, null, false, null);
    }

    /**
     * The view model is the only bindable variable this layout declares.
     */
    public abstract void setViewModel(ChargeRetainViewModel chargeRetainViewModel);
}
