/*
 * Holds the store screen's list adapters. Three of them build on PackageAdapter, ColorAdapter and
 * TagAdapter and pass item taps to a settable listener. The fourth is a ListItemAdapter that binds
 * VIP equities into item_store_vip_equity rows.
 */
package storeadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ColorAdapter
import app.adapter.PackageAdapter
import app.adapter.TagAdapter
import app.ui.state.VipEquityUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemStoreVipEquityBinding
import ui.list.ListItemAdapter

/** The store's VIP packages; a tap goes to [listener]. */
class VipAdapter(style: Int) : PackageAdapter(style) {
    var listener: app.adapter.OnItemClickListener? = null

    init {
        // The lambda reads listener at tap time and passes this adapter, so a listener set after
        // construction still gets taps.
        setOnItemClickListener { adapter, view, position -> listener?.onItemClick(this, view, position) }
    }

    /**
     * Null entries are dropped before the list is submitted.
     */
    fun updateData(list: List<Any?>) = submitList(list.filterNotNull())
}

/** The store's gold-coin packages; a tap goes to [listener]. */
class HeaderAdapter(color: Int, style: Int) : ColorAdapter(color, style) {
    var listener: app.adapter.OnItemClickListener? = null

    init {
        // Taps are forwarded the same way as in VipAdapter.
        setOnItemClickListener { adapter, view, position -> listener?.onItemClick(this, view, position) }
    }
}

/** The store's payment methods; a tap goes to [listener]. */
class FooterAdapter : TagAdapter() {
    var listener: app.adapter.OnItemClickListener? = null

    init {
        // Taps are forwarded the same way as in VipAdapter.
        setOnItemClickListener { adapter, view, position -> listener?.onItemClick(this, view, position) }
    }
}

/** The VIP equities shown on the store. */
class DramaAdapter(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(parent, R.layout.item_store_vip_equity)

    /**
     * The default bindViewHolder of ListItemAdapter calls this method, so overriding it is enough.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        ((holder as BindingHolder).binding as ItemStoreVipEquityBinding).setEquity(item as VipEquityUIState?)
    }
}
