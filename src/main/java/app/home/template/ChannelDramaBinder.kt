/*
 * Adapter for a channel's drama strip that repeats its items without end. Raw adapter positions
 * map back into the list by modulo. The one position equal to selectedPosition is drawn taller and
 * flagged VIP, and ChannelScrollListener moves it and asks both affected rows to rebind.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateDramaItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateChannelDramaBinding
import binding.BindingHolder
import ui.list.ListItemAdapter

class ChannelDramaBinder(list: List<Any?>) : ListItemAdapter(list) {
    override fun getItemCount(items: List<Any>): Int {
        // Reports an endless count so the list can scroll on without a visible end, or none when
        // the list is empty.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * Holds a raw adapter position, not a list index; it starts at 0, so the first cell is
     * highlighted.
     */
    var selectedPosition = 0
    override fun createViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_channel_drama)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // With 4 dramas, position 9 reads item 9 % 4 = 1.
        val allList = getItem(position % items.size) as TemplateDramaItemUIState
        val dataBinding = holder.binding as ItemTemplateChannelDramaBinding
        dataBinding.setDrama(allList)
        dataBinding.setVip(position == selectedPosition)
        dataBinding.cover.apply {
            val dp = if (position == selectedPosition) {
                188f
            } else {
                170f
            }
            // dp to px
            val density = this@ChannelDramaBinder.context.resources.displayMetrics.density
            // Rounds to the nearest pixel: 188 dp at density 3.0 gives (564 + 0.5).toInt() = 564,
            // and 170 dp at 2.75 gives 468; assigning the params back then requests a new layout.
            layoutParams.height = if (dp <= 0f) 0 else (dp * density + 0.5f).toInt()
        }.layoutParams = dataBinding.cover.layoutParams
    }
}
