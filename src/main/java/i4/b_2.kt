package i4

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter

/**
 * The list adapter with DiffUtil (BRVAH's BaseDifferAdapter) under the member names its subclasses
 * override: j creates a holder, h binds an item, i binds an item with payloads.
 */
abstract class b_2<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    items: List<T>,
) : BaseDifferAdapter<T, VH>(diffCallback, items) {

    abstract fun j(context: Context, parent: ViewGroup, viewType: Int): VH

    abstract fun h(holder: VH, position: Int, item: T?)

    open fun i(holder: VH, position: Int, item: T?, payloads: List<Any>?) {
        h(holder, position, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        j(context, parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int, item: T?) {
        h(holder, position, item)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: T?, payloads: List<Any>) {
        i(holder, position, item, payloads)
    }
}
