/*
 * Three list adapters for the charge sheet, each pairing one item layout with one UI-state type:
 * createViewHolder puts the layout in a BindingHolder, and bindData hands a row's item to that
 * layout's binding.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import cn.prirorel.netslsj.databinding.ItemStoreCoinPackageBinding
import cn.prirorel.netslsj.databinding.ItemStorePaymentBinding
import cn.prirorel.netslsj.databinding.ItemStoreVipPackageBinding
import ui.list.ListItemAdapter

/** The VIP packages of the charge sheet (one row per VipPackageUIState). */
open class PackageAdapter(val style: Int) : ListItemAdapter() {
    /**
     * Each row gets its own BindingHolder for the VIP-package layout, so every holder reaching
     * bindData carries that layout's binding.
     */
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(parent, R.layout.item_store_vip_package)

    /**
     * A null item binds null; an item of another type makes the cast throw.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        ((holder as BindingHolder).binding as ItemStoreVipPackageBinding).setVipPackage(item as VipPackageUIState?)
    }
}

/** The gold-coin packages of the charge sheet, in the sheet's theme color. */
open class ColorAdapter(val color: Int, val style: Int) : ListItemAdapter() {
    /**
     * Holders carry the coin-package layout, whose binding bindData then expects.
     */
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(parent, R.layout.item_store_coin_package)

    /**
     * Casts the item to GoldCoinPackageUIState, or null; any other type throws.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        ((holder as BindingHolder).binding as ItemStoreCoinPackageBinding).setCoinPackage(item as GoldCoinPackageUIState?)
    }
}

/** The payment methods of the charge sheet. */
open class TagAdapter : ListItemAdapter() {
    /**
     * Holders carry the payment-method layout.
     */
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(parent, R.layout.item_store_payment)

    /**
     * Binds the item as a PaymentUIState, with null passed through as null.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        ((holder as BindingHolder).binding as ItemStorePaymentBinding).setPaymentMethod(item as PaymentUIState?)
    }
}
