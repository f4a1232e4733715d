/*
 * Adapter for a staggered grid section: each card inflates item_template_stag_drama, and
 * bindViewHolder gives the layout the card's position and drama state, then paints contentLayout
 * with the colour passed in at construction.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateDramaItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateStagDramaBinding
import ui.list.ListItemAdapter

/**
 * The dramas of a staggered grid section, each card on the section's inner background colour.
 */
class GridTemplateAdapter(list: List<Any?>, private val innerBgColor: Int) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_stag_drama)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val dataBinding = holder.binding as ItemTemplateStagDramaBinding
        // The position goes to the layout before the item, so the binding has both when it draws.
        dataBinding.setPosition(position)
        dataBinding.setItem(data as TemplateDramaItemUIState?)
        // Set on every bind, so a recycled card never keeps a colour from an earlier adapter.
        dataBinding.contentLayout.setBackgroundColor(innerBgColor)
    }
}
