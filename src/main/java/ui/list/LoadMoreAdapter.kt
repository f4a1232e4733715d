package ui.list

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.loadstate.LoadResult

/**
 * One-row footer that follows a list's content. While more pages may come, binding the footer
 * (it scrolled into view) asks onLoadMore for the next page.
 */
class LoadMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onLoadMore: (() -> Unit)? = null

    var loadResult: LoadResult = LoadResult(false)
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = loadResult
        (holder.itemView as FrameLayout).getChildAt(0).visibility =
            if (result.loading) android.view.View.VISIBLE else android.view.View.INVISIBLE
        // The footer came into view: ask for more once the list's layout pass is over, and show
        // loading until the page answers, so a footer bound again meanwhile asks nothing.
        if (!result.loading && !result.endReached) {
            holder.itemView.post {
                if (!loadResult.loading) {
                    loadResult = loadResult.copy(loading = true)
                    onLoadMore?.invoke()
                }
            }
        }
    }
}
