/*
 * Binds a hot list row: the row binding gets the list state, and the inner recycler view gets a
 * new HotListAdapter over that list's dramas on every bind.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateHotListBinding
import binding.BindingHolder
import ui.list.ViewBinder

class HotListBinder : ViewBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_hot_list)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // A null item returns early and leaves the recycled row unbound.
        val slideData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateHotListBinding
        val hotList = slideData.hotList
        dataBinding.setData(hotList)
        val adapter = HotListAdapter(hotList.dramaList)
        dataBinding.recyclerView.also {
            it.adapter = adapter
        }
    }
}
