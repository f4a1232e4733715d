/*
 * Reports which child views scroll, preferring RecyclerView children and falling back to the first
 * child when there is none.
 */
package app.ui.state2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.scroll.ScrollTargetProvider
import app.ui.statelayout.ScrollLayoutBase

class ScrollableContainer(
    context: Context, options: ContainerOptions
) : ScrollLayoutBase(context, options), ScrollTargetProvider {

    override fun getCurrentScrollerView(): View {
        // Returns the first RecyclerView child in child order.
        for (i in 0 until childCount) {

            val child = getChildAt(i)
            if (child is RecyclerView) {
                return child
            }
        }
        return getChildAt(0)
    }


    /**
     * Collects every RecyclerView child in order; with none, the list holds just child 0, so it
     * has one entry.
     */
    override fun getScrolledViews(): List<View> {
        val scrolledViews: MutableList<View> = ArrayList()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) {
                scrolledViews.add(child)
            }
        }

        if (scrolledViews.isEmpty()) {
            scrolledViews.add(getChildAt(0))
        }
        return scrolledViews
    }
}
