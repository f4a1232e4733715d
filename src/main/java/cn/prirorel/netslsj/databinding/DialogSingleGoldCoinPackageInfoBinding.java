/*
 * Abstract binding for the dialog_single_gold_coin_package_info layout. It holds a
 * ConstraintLayout, a RecyclerView and six TextView fields set once by the constructor, plus four
 * bindable variables. Static factories pass the layout id to ViewDataBinding.F or B and cast the
 * result. The variable setters are abstract, and the getters read the m-prefixed fields under the
 * names GoldCoinPackageDialog uses, with title standing for the price label.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.charge.GoldCoinPackageDialog;
import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;

public abstract class DialogSingleGoldCoinPackageInfoBinding extends ViewDataBinding {

    /**
     * Set from the rootLayout constructor parameter.
     */
    public final ConstraintLayout mboundView6;

    public final RecyclerView packageList;

    /**
     * Holds the view passed as nameText; getTvCharge returns this same view.
     */
    public final TextView selectBoxContainer;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView priceLabelText;

    public final TextView text4;

    public GoldCoinPackageUIState mPackageInfo;

    public GoldCoinPackageDialog mPresenter;

    public String mPriceText;

    public String mPriceLabel;

    /**
     * Parameters are stored under other names: countText goes to text1, tagText to text2,
     * goldCoinText to text3, subtitleText to priceLabelText and descText to text4.
     */
    public DialogSingleGoldCoinPackageInfoBinding(View _root, ConstraintLayout rootLayout, RecyclerView packageList,
            TextView nameText, TextView countText, TextView tagText, TextView goldCoinText, TextView subtitleText,
            TextView descText) {
        super(null, 0, _root);
        this.mboundView6 = rootLayout;
        this.packageList = packageList;
        this.selectBoxContainer = nameText;
        this.text1 = countText;
        this.text2 = tagText;
        this.text3 = goldCoinText;
        this.priceLabelText = subtitleText;
        this.text4 = descText;
    }

    public abstract void setPackageInfo(GoldCoinPackageUIState PackageInfo);

    public abstract void setPriceText(String PriceText);

    public abstract void setPresenter(BindingHolder presenter);

    public abstract void setPriceLabel(String DateText);

    // The names GoldCoinPackageDialog reads the variables and views by.
    public BindingHolder getPresenter() {
        // Null until mPresenter is set; it is declared as GoldCoinPackageDialog but returned as
        // the wider BindingHolder.
        return mPresenter;
    }
    /** The title is the price label line (priceLabelText). */
    public String getTitle() {
        return mPriceLabel;
    }
    public void setTitle(String title) {
        // Goes through the abstract setPriceLabel rather than writing the field. Since getTitle
        // reads mPriceLabel, the round trip holds only if the subclass's setPriceLabel stores its
        // argument there.
        setPriceLabel(title);
    }
    public String getPriceText() {
        return mPriceText;
    }
    public GoldCoinPackageUIState getPackageInfo() {
        return mPackageInfo;
    }
    /** The charge button (the gradient one). */
    public TextView getTvCharge() {
        return selectBoxContainer;
    }

    public static DialogSingleGoldCoinPackageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleGoldCoinPackageInfoBinding) ViewDataBinding.F(inflater, R.layout.dialog_single_gold_coin_package_info, root, attachToRoot, null);
    }

    public static DialogSingleGoldCoinPackageInfoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleGoldCoinPackageInfoBinding) ViewDataBinding.F(inflater, R.layout.dialog_single_gold_coin_package_info, null, false, null);
    }

    public static DialogSingleGoldCoinPackageInfoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogSingleGoldCoinPackageInfoBinding) ViewDataBinding.B(null, R.layout.dialog_single_gold_coin_package_info, view);
    }
}
