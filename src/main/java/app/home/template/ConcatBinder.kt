/*
 * Binds a concat-pictures row of the home template list: createViewHolder inflates
 * template_concat_pic into a BindingHolder, and bindViewHolder lays out the section's pictures in
 * the inner picList through a ConcatPicBinder adapter.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.TemplateConcatPicBinding
import ui.list.ViewBinder

/**
 * Binds a concat-pictures section: its pictures in a row (orientation 0) or a column (1).
 */
class ConcatBinder : ViewBinder {
    var urlClick: ((String) -> Unit)? = null

    override fun createViewHolder(context: Context, parent: ViewGroup): BindingHolder {
        return BindingHolder(parent, R.layout.template_concat_pic)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // A null row returns before anything is bound, so the holder keeps its last pictures.
        val templateData = data as TemplateItemUIState? ?: return
        val dataBinding = holder.binding as TemplateConcatPicBinding
        val concatPic = templateData.concatPic
        // Orientation 0 gives a horizontal row, and any other value, 1 or 2 alike, gives a
        // vertical list; the manager is replaced on each bind, so a recycled holder takes the new
        // section's orientation.
        dataBinding.picList.layoutManager = LinearLayoutManager(
            dataBinding.picList.context,
            if (concatPic.orientation == 0) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
            false
        )
        // A fresh adapter is built over concatPicList on each bind.
        dataBinding.picList.adapter = ConcatPicBinder(concatPic.concatPicList)
    }
}
