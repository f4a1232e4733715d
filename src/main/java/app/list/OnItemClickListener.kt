package app.list

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** A list adapter as item-click listeners receive it (BRVAH4's BaseQuickAdapter). */
typealias ListItemAdapter = BaseQuickAdapter<*, *>

/** Tap on an item of a list adapter. */
fun interface OnItemClickListener {
    fun onItemClick(adapter: ListItemAdapter, view: View, position: Int)
}
