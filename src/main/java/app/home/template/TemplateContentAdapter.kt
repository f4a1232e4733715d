package app.home.template

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.list.ViewBinder

/**
 * The home template list: one row per template section, each view type made and filled by the
 * binder registered for it in itemBinders; itemTypeProvider gives a row's view type.
 */
class TemplateContentAdapter(list: List<Any?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<Any?> = list.toMutableList()
    val itemBinders = SparseArray<ViewBinder>()
    var itemTypeProvider: (Int, List<Any?>) -> Int = { _, _ -> 0 }

    /** Receives the url of a tapped banner or picture. */
    var listener: ((String) -> Unit)? = null

    /** Shows list in place of the current rows. */
    fun submitList(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts a further page of rows after the current ones. */
    fun addAll(list: List<Any?>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = itemTypeProvider(position, items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        itemBinders.get(viewType).createViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemBinders.get(getItemViewType(position)).bindViewHolder(holder, position, items[position])
    }
}
