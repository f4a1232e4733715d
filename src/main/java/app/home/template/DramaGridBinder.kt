/*
 * Binds a drama grid row whose layout follows spanCount. Exactly 3 columns get a GridLayoutManager
 * with GridDramaAdapter. Any other count, such as 2, gets a vertical StaggeredGridLayoutManager
 * with GridTemplateAdapter, which also takes the grid's innerBgColor. A new layout manager and
 * adapter are made on every bind.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateDramaGridBinding
import binding.BindingHolder
import ui.list.ViewBinder

class DramaGridBinder : ViewBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_drama_grid)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val slideData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateDramaGridBinding
        val gridData = slideData.dramaGrid
        dataBinding.setData(gridData)
        dataBinding.gridList.also {
            it.isFocusableInTouchMode = false
            it.requestFocus()
            val spanSize: Int = gridData.spanCount
            // Both anonymous managers return false from canScrollVertically, so the inner grid
            // never scrolls vertically by itself.
            val layoutManager: RecyclerView.LayoutManager = if (spanSize == 3) {
                object : GridLayoutManager(it.context, spanSize) {
                    override fun canScrollVertically(): Boolean = false
                }
            } else {
                object : StaggeredGridLayoutManager(spanSize, StaggeredGridLayoutManager.VERTICAL) {
                    override fun canScrollVertically(): Boolean = false
                }
            }
            it.layoutManager = layoutManager
            val actualItems = gridData.dramaList
            // This repeats the spanCount test above, so each adapter is always paired with its
            // matching layout manager.
            if (spanSize == 3) {
                val adapter = GridDramaAdapter(actualItems)
                it.adapter = adapter
            } else {
                val adapter =
                    GridTemplateAdapter(actualItems, gridData.innerBgColor)
                it.adapter = adapter
            }
        }
    }
}
