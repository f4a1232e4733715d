/*
 * Renders the default search page from view model flows. Mode 0 receives the history word list and
 * hands it to the fragment's adapter. Any other mode receives recommended words and rebuilds the
 * hot tag layout as styled TextViews. Each tag gets a SearchDefaultClickListener in mode 0 with
 * the fragment as extra, so tapping a tag searches for its word. SearchDefaultListCollector feeds
 * mode 0 and SearchDefaultTagsCollector feeds mode 1.
 */
package app.search.collect

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ext.bindClickListener
import app.util.ColorHelper
import app.ui.state.SearchRecommendWordsUIState
import app.util.dp2px
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import kotlinx.coroutines.flow.FlowCollector

class SearchDefaultCollector(private val fragment: SearchDefaultFragment, private val mode: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> run {
                // The cast does not check element types, and a null emission reaches submitList
                // unchanged.
                val flist = value as List<String>?
                fragment.adapter.submitList(flist)
            }
            else -> {
                val tagsList = value as List<SearchRecommendWordsUIState>
                // An empty list leaves the tags already shown in place, because removeAllViews
                // only runs when there are tags to show.
                if (tagsList.isNotEmpty()) {
                    /* 点击标签直接搜索对应内容 */
                    fragment.binding.tagLayout.removeAllViews()
                    val context = fragment.requireContext()
                    // map is used only for its side effects, and its list of Unit results is
                    // discarded.
                    tagsList.map { hotTag ->
                        val hMargin = 12f.dp2px(context)
                        val vMargin = 5f.dp2px(context)
                        val vPadding = 4f.dp2px(context)
                        val radius = 20f.dp2px(context)
                        val binding = fragment.binding
                        val editItem = TextView(context)
                        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.apply {
                            topMargin = vMargin
                            bottomMargin = vMargin
                            marginEnd = hMargin
                        }
                        editItem.layoutParams = layoutParams//设置边距
                        editItem.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_hot_fire_ic_shape, 0, 0, 0)
                        editItem.compoundDrawablePadding = vMargin//设置fire图标和文字的间距
                        val gradientDrawable = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(context, R.color.black_1D1D1D))
                            setCornerRadius(radius.toFloat())
                        }
                        editItem.background = gradientDrawable//设置背景颜色和圆角
                        editItem.text = hotTag.keywords //设置文字
                        editItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)//设置字体大小
                        editItem.setTextColor(ColorHelper.parseColor("#C0C0C0")) //设置字体颜色
                        editItem.setLines(1)//单行显示
                        editItem.ellipsize = TextUtils.TruncateAt.END//末尾添加...
                        editItem.setPadding(hMargin, vPadding, hMargin, vPadding)
                        // Each tag binds its own listener, so a click carries that tag's hotTag
                        // and the fragment used to reach the parent SearchFragment.
                        bindClickListener(SearchDefaultClickListener(hotTag, 0, fragment), editItem, false)
                        binding.tagLayout.addView(editItem)
                    }
                }
            }
        }
    }

}
