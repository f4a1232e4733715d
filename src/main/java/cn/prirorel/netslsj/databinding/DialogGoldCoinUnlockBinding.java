/*
 * Declares the abstract binding for the dialog_gold_coin_unlock layout: five view references fixed
 * at construction, plus mHandler and mDialogData, both typed GoldCoinUnlockDialog and null until
 * set. The bind and inflate factories hand R.layout.dialog_gold_coin_unlock to ViewDataBinding's B
 * or F and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import app.charge.GoldCoinUnlockDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public abstract class DialogGoldCoinUnlockBinding extends ViewDataBinding {
    /**
     * Both slots hold the same dialog type; the Impl reads readonlyUnlockState from mDialogData
     * and calls dismissSafely on mHandler.
     */
    public GoldCoinUnlockDialog mHandler;
    public GoldCoinUnlockDialog mDialogData;
    public final ImageView autoUnlockView;
    public final ImageView closeView;
    public final TextView balanceView;
    public final TextView priceView;
    public final FontsTextView unlockButtonView;

    /**
     * The Impl fills these parameters from binding array slots 3, 6, 2, 1 and 5, in that order.
     */
    public DialogGoldCoinUnlockBinding(View root,
                                       ImageView autoUnlockView, ImageView closeView, TextView balanceView,
                                       TextView priceView, FontsTextView unlockButtonView
    ) {
        super(null, 1, root);
        this.autoUnlockView = autoUnlockView;
        this.closeView = closeView;
        this.balanceView = balanceView;
        this.priceView = priceView;
        this.unlockButtonView = unlockButtonView;
    }

    /**
     * The cast throws ClassCastException if B returns a binding of another type.
     */
    public static DialogGoldCoinUnlockBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockBinding) ViewDataBinding.B(null, R.layout.dialog_gold_coin_unlock, view);
    }

    public static DialogGoldCoinUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockBinding) ViewDataBinding.F(inflater, R.layout.dialog_gold_coin_unlock, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate with no parent and attachToRoot false.
     */
    public static DialogGoldCoinUnlockBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockBinding) ViewDataBinding.F(inflater, R.layout.dialog_gold_coin_unlock, null, false, null);
    }

    /**
     * Takes any BindingHolder; the Impl casts it to GoldCoinUnlockDialog.
     */
    public abstract void setHandler(BindingHolder handler);

    public abstract void setDialogData(GoldCoinUnlockDialog dialogData);
}
