/*
 * Binds a rank row of the home template list: createViewHolder inflates template_rank, and
 * bindViewHolder passes the section's rank state to the layout's data binding, which draws it.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateRankBinding
import ui.list.ViewBinder

/**
 * Binds a rank section; the layout shows its top dramas from the section state.
 */
class DramaListBinder : ViewBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_rank)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // A null row returns without binding, and the holder keeps its last rank; data of any
        // other type makes the cast throw.
        val templateData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateRankBinding
        dataBinding.setData(templateData.rank)
    }
}
