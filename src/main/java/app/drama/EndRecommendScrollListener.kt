/*
 * When a scroll comes to rest, moves the selection to the first fully visible item. It brings that
 * item 50 pixels from the start edge, stores it as the adapter's selectedPosition and re-binds the
 * old and new items so their cover heights swap.
 */
package app.drama

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment

/**
 * 剧集结束推荐列表滚动监听器
 */
class EndRecommendScrollListener(
    private val fragment: DramaEndRecommendFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val selectedPosition = fragment.adapter.selectedPosition
            // When the selection already matches, nothing is moved or redrawn.
            if (firstCompletelyVisibleItemPosition != selectedPosition) {
                linearLayoutManager.scrollToPositionWithOffset(firstCompletelyVisibleItemPosition, 50)
                // The old value is kept before the overwrite so that its item can still be
                // re-bound; for example, moving from 3 to 4 redraws both 4 and 3.
                val preSelectPos = selectedPosition
                fragment.adapter.selectedPosition = firstCompletelyVisibleItemPosition
                fragment.adapter.notifyItemChanged(firstCompletelyVisibleItemPosition)
                fragment.adapter.notifyItemChanged(preSelectPos)
            }
        }
    }
}
