/*
 * Reacts when the channel strip stops scrolling. It maps the first fully visible raw position to a
 * drama and shows that drama's cover as background when the channel has no innerBgUrl. It then
 * makes that position the adapter's selected one, using the adapter and holder that ChannelBinder
 * passes in on each bind.
 */
package app.home.template

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateDramaItemUIState
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.databinding.TemplateChannelBinding
import binding.BindingHolder

class ChannelScrollListener(val items: List<Any?>, val slideData: TemplateItemUIState, val holder: BindingHolder, val adapter: ChannelDramaBinder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Reacts only when scrolling stops. NO_POSITION (-1) gives -1 here, getOrNull
                // returns null and the method exits; so does an empty channel.
                if (items.isEmpty()) return
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Undoes the endless count: raw position 1000003 with 4 items gives index 3.
                val realPos = (firstVisiblePosition) % items.size
                val item = items.getOrNull(realPos) as TemplateDramaItemUIState? ?: return
                // background
                if (slideData.channel.innerBgUrl.isEmpty()) {
                    val dataBinding = holder.binding as TemplateChannelBinding
                    dataBinding.setTitle(item.coverUrl)
                }
                // current tag
                if (firstVisiblePosition != adapter.selectedPosition) {
                    // Snaps the selected item 50 px from the list's start; afterwards
                    // selectedPosition matches, so later idle events skip this block.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, 50)
                    // The old position is read before it is overwritten so both rows rebind: the
                    // new one grows to 188 dp and the old one drops back to 170 dp.
                    val prePos = adapter.selectedPosition
                    adapter.selectedPosition = firstVisiblePosition
                    adapter.notifyItemChanged(firstVisiblePosition)
                    adapter.notifyItemChanged(prePos)
                }
            }
        }
    }
}
