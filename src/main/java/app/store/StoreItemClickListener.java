/*
 * One click listener type serves three store lists, with selectionKind choosing which adapter's
 * item goes to which view model selection.
 */
package app.store;

import android.view.View;

import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;
import cn.prirorel.netslsj.data.ui.PaymentUIState;
import cn.prirorel.netslsj.data.ui.VipPackageUIState;
import cn.prirorel.netslsj.page.store.StoreFragment;

import ui.list.ListItemAdapter;
import app.adapter.OnItemClickListener;

public final class StoreItemClickListener implements OnItemClickListener {
    /**
     * 0 selects VIP packages from vipAdapter, 1 gold coin packages from headerAdapter, anything
     * else payments from footerAdapter.
     */
    public final int selectionKind;
    public final StoreFragment fragment;

    public StoreItemClickListener(StoreFragment storeFragment, int i) {
        this.selectionKind = i;
        this.fragment = storeFragment;
    }

    /**
     * The position indexes the chosen adapter's current items, and the item is cast to that list's
     * UI state type; a position outside the list throws from get.
     */
    @Override
    public final void onItemClick(ListItemAdapter listItemAdapter, View view, int i) {
        switch (this.selectionKind) {
            case 0:
                StoreFragment.Companion companion = StoreFragment.Companion;
                StoreFragment storeFragment = this.fragment;
                // The list is read at click time, so the selection reflects the adapter's contents
                // at that moment.
                storeFragment.getViewModel().selectVipPackage((VipPackageUIState) storeFragment.vipAdapter.getItems().get(i));
                break;
            case 1:
                StoreFragment.Companion goldCoinCompanion = StoreFragment.Companion;
                StoreFragment goldCoinFragment = this.fragment;
                goldCoinFragment.getViewModel().selectGoldCoinPackage((GoldCoinPackageUIState) goldCoinFragment.headerAdapter.getItems().get(i));
                break;
            default:
                StoreFragment.Companion paymentCompanion = StoreFragment.Companion;
                StoreFragment paymentFragment = this.fragment;
                paymentFragment.getViewModel().selectPayment((PaymentUIState) paymentFragment.footerAdapter.getItems().get(i));
                break;
        }
    }
}
