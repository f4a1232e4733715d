/*
 * Adapter for pictures shown side by side. Each cell binds its picture state and sets the image's
 * ConstraintLayout dimensionRatio from that picture's ratio string, so the height follows the
 * width.
 */
package app.home.template

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.TemplateConcatPicItemUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemTemplateConcatPicBinding
import binding.BindingHolder
import ui.list.ListItemAdapter

class ConcatPicBinder(list: List<Any?>) : ListItemAdapter(list) {
    override fun createViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_template_concat_pic)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        // A null entry leaves the recycled cell showing whatever it held before.
        if (data == null) return
        data as TemplateConcatPicItemUIState
        val dataBinding = holder.binding as ItemTemplateConcatPicBinding
        dataBinding.setPicture(data)
        dataBinding.imageView.also {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = data.ratio
            // Assigning the params back makes the view request a new layout with the ratio.
            it.layoutParams = lp
        }
    }
}
