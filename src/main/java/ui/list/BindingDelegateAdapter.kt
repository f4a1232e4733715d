package ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

abstract class BindingDelegateAdapter(
    diffUtil: ItemDiffCallback,
    dataList: List<BaseItem>
) : BaseDifferAdapter<BaseItem, RecyclerView.ViewHolder>(diffUtil, dataList) {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: ViewDataBinding, item: BaseItem)

    abstract fun bindItemWithPayloads(binding: ViewDataBinding, item: BaseItem, payloads: List<Any>)

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingHolder<ViewDataBinding>(getLayoutId(), parent)
    }

    /**
     * A null item is skipped, so the holder keeps whatever it last showed.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: BaseItem?) {
        // The cast holds because onCreateViewHolder is final here and only ever creates DataBindingHolder holders.
        val bindingHolder = holder as DataBindingHolder<*>
        if (item != null) {
            bindItem(bindingHolder.binding, item)
        }
    }

    /**
     * Payloads reach subclasses unchanged.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: BaseItem?, payloads: List<Any>) {
        val bindingHolder = holder as DataBindingHolder<*>
        if (item != null) {
            bindItemWithPayloads(bindingHolder.binding, item, payloads)
        }
    }
}
