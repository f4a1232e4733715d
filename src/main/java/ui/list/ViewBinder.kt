package ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one view type of a multi-type list (TemplateContentAdapter).
 */
interface ViewBinder {
    fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?)
}
