/*
 * Shows the Mine page's drama rows, diffed by the given DramaItemDiff: the constructor submits the
 * first list, each bound row gets its data and a long-press hook to itemListener, and removeItem
 * submits a copy of the list without one row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.MineDramaItemUIState
import cn.prirorel.netslsj.databinding.ItemMineDramaBinding
import delegate.MineDelegate

/** The Mine page's history / collection grid (item_mine_drama). */
class DramaAdapter(diff: DramaItemDiff, items: List<MineDramaItemUIState>) :
    ListAdapter<MineDramaItemUIState, DramaAdapter.Holder>(diff) {

    class Holder(val binding: ItemMineDramaBinding) : RecyclerView.ViewHolder(binding.root)

    var itemListener: MineDelegate? = null

    init {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMineDramaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.setData(item)
        holder.binding.executePendingBindings()
        // A long press opens the row's delete / collect popup.
        holder.binding.root.setOnLongClickListener {
            // Reads the position at press time, since a later diff can move the row without
            // rebinding it.
            itemListener?.onItemLongClick(it, item, holder.bindingAdapterPosition)
            true
        }
    }

    /** Drops the row at [position] from the shown list. */
    fun removeItem(position: Int) {
        if (position !in 0 until itemCount) return
        // The copy matters: ListAdapter ignores a resubmitted list that is the same instance.
        submitList(currentList.toMutableList().apply { removeAt(position) })
    }
}
