/*
 * Shows each search-history word in an item_search_history row: the word goes to the row's
 * binding, and a tap on the row passes that same word to the listener.
 */
package searchadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemSearchHistoryBinding
import ui.list.ListItemAdapter

/**
 * The searched words, newest first; a tapped word goes to listener.
 */
class HistoryAdapter(list: List<Any?>) : ListItemAdapter(list) {
    var listener: ((String) -> Unit)? = null

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_search_history)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // A null item returns before binding, so the row keeps whatever it showed last.
        val word = data as String? ?: return
        (holder.binding as ItemSearchHistoryBinding).setData(word)
        // The listener is read at tap time, not bind time, so one set after the rows are bound
        // still gets the taps.
        holder.itemView.setOnClickListener { listener?.invoke(word) }
    }
}
