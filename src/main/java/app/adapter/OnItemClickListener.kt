package app.adapter

import android.view.View
import ui.list.ListItemAdapter

/** A tap on the row at [position] of a list. */
fun interface OnItemClickListener {
    fun onItemClick(adapter: ListItemAdapter, view: View, position: Int)
}
