/*
 * Adapter for the pages of a slide section: each page inflates item_template_slide, and
 * bindViewHolder hands that page's slide drama state to the layout's data binding.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateSlideDramaItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateSlideBinding
import ui.list.ListItemAdapter

/**
 * The pages of a slide section, one drama cover each.
 */
class SlideDramaAdapter(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_slide)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // A null item is still passed on to setSlide; an item of another type makes the cast
        // throw.
        holder as BindingHolder
        (holder.binding as ItemTemplateSlideBinding).setSlide(data as TemplateSlideDramaItemUIState?)
    }
}
