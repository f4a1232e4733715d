package ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The list adapter the pages extend (imported as listadapter./app.list./app.adapter.ListItemAdapter
 * too): a BaseQuickAdapter over untyped items (null items are left out). A subclass makes its holder in createViewHolder and
 * fills it in bindViewHolder, or in bindData, which bindViewHolder calls by default.
 */
abstract class ListItemAdapter(list: List<Any?> = emptyList()) :
    i4.h_2<Any, RecyclerView.ViewHolder>(list.filterNotNull()) {

    abstract fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    open fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        bindData(holder, position, data)
    }

    open fun bindData(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
    }

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(context, parent, viewType)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindViewHolder(holder, position, item)
    }
}
