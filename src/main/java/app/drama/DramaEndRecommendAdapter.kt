/*
 * Shows the recommended dramas as an endlessly repeating list: the reported count is Int.MAX_VALUE
 * whenever data exists, and each position maps back to a real item by modulo. The item at
 * selectedPosition is bound as the last one and gets a taller cover. EndRecommendScrollListener
 * moves selectedPosition and re-binds the old and new items.
 */
package app.drama

import android.content.Context
import android.view.ViewGroup
import app.ui.state.DramaEndRecItemUIState as DramaEndRecItemState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemDramaEndRecommendBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 剧集结束推荐列表项适配器
 */
class DramaEndRecommendAdapter(data: List<DramaEndRecItemState>) :
    BaseQuickAdapter<DramaEndRecItemState, DataBindingHolder<ItemDramaEndRecommendBinding>>(data) {

    /**
     * Holds a raw adapter position in the looping range, not an index into items, because it is
     * compared with realPosition.
     */
    var selectedPosition = 0

    /** Tap on a recommended drama. */
    var onItemClick: app.list.OnItemClickListener? = null
        set(value) {
            field = value
            // Each assignment re-registers the quick-adapter click listener with the new value
            // captured, so assigning null leaves a listener that does nothing.
            setOnItemClickListener { adapter, view, position -> value?.onItemClick(adapter, view, position) }
        }

    // 数量取极大值，绑定时按列表长度取模，实现循环展示 (none while the list is empty)
    override fun getItemCount(items: List<DramaEndRecItemState>): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDramaEndRecommendBinding> {
        return DataBindingHolder(R.layout.item_drama_end_recommend, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDramaEndRecommendBinding>,
        realPosition: Int,
        item: DramaEndRecItemState?
    ) {
        // The count is 0 for an empty list, so size is never zero here; with 5 items, position 12
        // binds items[2].
        val dataItem = getItem(realPosition % items.size)
        val binding = holder.binding
        binding.setItem(dataItem)
        binding.setIsLast(realPosition == selectedPosition)
        val cover = binding.cover
        val layoutParams = cover.layoutParams
        // The sizes are in dp: 188 for the selected item and 170 for the rest.
        val radioHeight = if (realPosition == selectedPosition) 188f else 170f
        // Converts dp to pixels with rounding; at density 3, 188 becomes 564.5 and truncates to
        // 564.
        layoutParams.height = if (radioHeight <= 0f) {
            0
        } else {
            (radioHeight * context.resources.displayMetrics.density + 0.5f).toInt()
        }
        // Reassigning the params is what makes the view take the new height.
        cover.layoutParams = layoutParams
    }
}
