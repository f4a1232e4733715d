/*
 * Binds each search suggestion into an item_search_think row as a SpannableString with the first
 * case-insensitive match of curInputWords coloured. curInputWords is read at bind time, so set it
 * before the rows bind.
 */
package searchadapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.SearchThinkItemUIState
import binding.BindingHolder
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemSearchThinkBinding
import ui.list.ListItemAdapter

/**
 * The suggestions shown while typing; the typed words are highlighted in each suggestion, and a
 * tapped suggestion goes to listener.
 */
class SearchInputAdapter(list: List<Any?>) : ListItemAdapter(list) {
    /** The words typed when these suggestions were asked for. */
    var curInputWords: String = ""

    var listener: ((SearchThinkItemUIState) -> Unit)? = null

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(parent, R.layout.item_search_think)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as BindingHolder
        val item = data as SearchThinkItemUIState? ?: return
        val text = SpannableString(item.words)
        // Empty input is forced to -1 because indexOf of an empty string returns 0 and would add a
        // zero-length span. For example, words "Love Story" with input "sto" give 5, so characters
        // 5 to 7 are coloured.
        val start = if (curInputWords.isEmpty()) -1 else item.words.indexOf(curInputWords, ignoreCase = true)
        if (start >= 0) {
            text.setSpan(ForegroundColorSpan(Color.parseColor("#FF6223")), start, start + curInputWords.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (holder.binding as ItemSearchThinkBinding).setData(text)
        // The listener gets the whole suggestion item, not just its text.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }
}
