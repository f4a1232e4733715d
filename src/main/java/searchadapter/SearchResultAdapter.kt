/*
 * Binds each found drama into an item_search_drama row by handing the item to the row's binding.
 * This adapter adds no click handling of its own.
 */
package searchadapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.SearchDramaItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemSearchDramaBinding
import ui.list.ListItemAdapter

/**
 * The dramas found for a keyword; the row's own click action opens the drama.
 */
class SearchResultAdapter(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_search_drama)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // The nullable cast lets a null item reach setData as null instead of throwing.
        holder as BindingHolder
        (holder.binding as ItemSearchDramaBinding).setData(data as SearchDramaItemUIState?)
    }
}
