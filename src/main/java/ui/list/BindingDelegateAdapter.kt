/*
 * Base adapter whose three final overrides give every item an a_2 holder built from getLayoutId().
 * A subclass therefore supplies only the layout id and the two bind methods. h and i cast the
 * holder back and pass its a field to bindItem or bindItemWithPayloads.
 */
package ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import i4.b_2
import n4.a_2

abstract class BindingDelegateAdapter(
    diffUtil: ItemDiffCallback,
    dataList: List<BaseItem>
) : b_2<BaseItem, RecyclerView.ViewHolder>(diffUtil, dataList) {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: ViewDataBinding, item: BaseItem)

    abstract fun bindItemWithPayloads(binding: ViewDataBinding, item: BaseItem, payloads: List<Any>?)

    final override fun j(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return a_2(parent, getLayoutId())
    }

    final override fun h(holder: RecyclerView.ViewHolder, position: Int, item: BaseItem?) {
        // The cast throws ClassCastException for any holder not returned by j. Null items are
        // skipped, so neither bind method ever receives null.
        val bindingHolder = holder as a_2
        if (item != null) {
            bindItem(bindingHolder.a, item)
        }
    }

    final override fun i(holder: RecyclerView.ViewHolder, position: Int, item: BaseItem?, payloads: List<Any>?) {
        val bindingHolder = holder as a_2
        if (item != null) {
            bindItemWithPayloads(bindingHolder.a, item, payloads)
        }
    }
}
