/*
 * Adapter for a hot-list section: each row inflates item_template_hot_drama, and bindViewHolder
 * passes that row's hot-drama state to the layout's data binding.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateHotDramaItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateHotDramaBinding
import ui.list.ListItemAdapter

/**
 * The dramas of a hot-list section.
 */
class HotListAdapter(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_hot_drama)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // A null item is still passed on to setHotDrama; an item of another type makes the cast
        // throw.
        holder as BindingHolder
        (holder.binding as ItemTemplateHotDramaBinding).setHotDrama(data as TemplateHotDramaItemUIState?)
    }
}
