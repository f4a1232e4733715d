/*
 * Adapter for a three-column grid section: each cell inflates item_template_drama, and
 * bindViewHolder hands that cell's drama state to the layout's data binding.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateDramaItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateDramaBinding
import ui.list.ListItemAdapter

/**
 * The dramas of a three-column grid section.
 */
class GridDramaAdapter(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_drama)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // data reaches setDrama even when it is null; an item of another type makes the cast
        // throw.
        holder as BindingHolder
        (holder.binding as ItemTemplateDramaBinding).setDrama(data as TemplateDramaItemUIState?)
    }
}
