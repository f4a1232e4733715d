/*
 * Binds one channel row. It passes the channel to the row binding and uses its innerBgUrl as the
 * background; when that is empty it uses the first drama's cover, or null for an empty list. It
 * then fills the horizontal drama list with a new ChannelDramaBinder and a ChannelScrollListener
 * that shares that adapter, so scrolling can move the highlight and the background.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateDramaItemUIState
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateChannelBinding
import binding.BindingHolder
import ui.list.ViewBinder

class ChannelBinder : ViewBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_channel)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val slideData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateChannelBinding
        // channel
        val channel = slideData.channel
        dataBinding.setChannel(channel)
        // bg
        dataBinding.setTitle(channel.innerBgUrl.ifEmpty { (channel.dramaList.getOrNull(0) as TemplateDramaItemUIState?)?.coverUrl })
        // list
        val adapter = ChannelDramaBinder(channel.dramaList)
        dataBinding.dramaList.also {
            // Clearing first stops a recycled holder from keeping a listener built for an earlier
            // channel's list and adapter.
            it.clearOnScrollListeners()
            it.adapter = adapter
        }.addOnScrollListener(ChannelScrollListener(channel.dramaList, slideData, holder, adapter))
    }
}
