/*
 * Declares the abstract binding for the dialog_gold_coin_unlock_not_enough layout: four view
 * references fixed at construction plus handler and dialogData slots of the same dialog type. The
 * bind and inflate factories hand that layout id to ViewDataBinding's B or F and cast the result
 * to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.BindingHolder;

import app.flow.DataBinderHolder;

import charge.UnlockGoldCoinNotEnoughDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

/**
 * Binding for dialog_gold_coin_unlock_not_enough. The four view references are fixed at
 * construction. mHandler and mDialogData are both typed UnlockGoldCoinNotEnoughDialog and start null.
 */
public abstract class DialogGoldCoinUnlockNotEnoughBinding extends ViewDataBinding {
    /**
     * These fields are named handler and dialogData, not mHandler and mDialogData as in the
     * sibling bindings.
     */
    public UnlockGoldCoinNotEnoughDialog handler;
    public UnlockGoldCoinNotEnoughDialog dialogData;
    public final ImageView closeIcon;
    public final TextView balanceText;
    public final FontsTextView confirmButton;
    public final TextView unlockCostText;

    /**
     * Parameter names differ from the fields they fill: iconView goes to closeIcon, titleView to
     * balanceText, confirmButtonView to confirmButton and messageView to unlockCostText.
     */
    public DialogGoldCoinUnlockNotEnoughBinding(View root,
                                                ImageView iconView, TextView titleView, FontsTextView confirmButtonView,
                                                TextView messageView
    ) {
        super(null, 1, root);
        this.closeIcon = iconView;
        this.balanceText = titleView;
        this.confirmButton = confirmButtonView;
        this.unlockCostText = messageView;
    }

    /**
     * The cast throws ClassCastException if B returns a binding of another type.
     */
    public static DialogGoldCoinUnlockNotEnoughBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockNotEnoughBinding) ViewDataBinding.B(null, R.layout.dialog_gold_coin_unlock_not_enough, view);
    }

    public static DialogGoldCoinUnlockNotEnoughBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockNotEnoughBinding) ViewDataBinding.F(inflater, R.layout.dialog_gold_coin_unlock_not_enough, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate with no parent and attachToRoot false.
     */
    public static DialogGoldCoinUnlockNotEnoughBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogGoldCoinUnlockNotEnoughBinding) ViewDataBinding.F(inflater, R.layout.dialog_gold_coin_unlock_not_enough, null, false, null);
    }

    /**
     * Accepts any BindingHolder, while mHandler is typed UnlockGoldCoinNotEnoughDialog.
     */
    public abstract void setHandler(BindingHolder handler);

    /**
     * Unlike setHandler, this setter takes only UnlockGoldCoinNotEnoughDialog, so the type is
     * checked at compile time rather than by a cast.
     */
    public abstract void setDialogData(UnlockGoldCoinNotEnoughDialog dialogData);
}
