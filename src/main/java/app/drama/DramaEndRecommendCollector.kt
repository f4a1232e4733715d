/*
 * Receives values from the end-recommendation state flows and applies them to the fragment. With
 * type 0 the value must be a list of items, which is submitted to the adapter. Any other type
 * reads the value as a number and puts it into the title as HTML, with the number in a coloured
 * font tag. When that number is 0 and a first recommendation exists, it leaves the current page
 * and opens that drama.
 */
package app.drama

import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.ui.state.DramaEndPageUIState as DramaEndPageState
import app.ui.state.DramaEndRecItemUIState as DramaEndRecItemState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentDramEndRecommendBinding
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * 剧集结束推荐收集器
 * 用于收集各种UI状态
 *
 * @param fragment DramaEndRecommendFragment实例
 * @param type 类型：0=推荐列表，1=标题更新
 */
class DramaEndRecommendCollector(
    private val fragment: DramaEndRecommendFragment,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // 推荐列表
                fragment.adapter.submitList(value as List<DramaEndRecItemState>)
            }
            else -> {
                // 标题更新
                val totalEpisodes = (value as Number).toInt()
                // The string resource needs a %s slot; for 12 the slot receives "<font
                // color='#FF5090'>12</font>".
                val formattedTitle = String.format(
                    fragment.getString(R.string.drama_end_recommend_title),
                    "<font color='#FF5090'>${totalEpisodes}</font>"
                )
                // Flag 0 is the legacy HTML mode; with no image getter or tag handler, only the
                // font colour is styled.
                val htmlText: Spanned = HtmlCompat.fromHtml(formattedTitle, 0, null, null)
                val binding = fragment.binding as FragmentDramEndRecommendBinding
                binding.titleView.text = htmlText

                // The recommendation is read from the current value of endRecommendUIState, not
                // from the value being emitted.
                if (totalEpisodes == 0) {
                    // 数值为 0 时跳转到第一个推荐剧
                    val dramaEndState = fragment.viewModel.endRecommendUIState.value as DramaEndPageState
                    val dramaEndRecItemState = dramaEndState.recommendDramas.firstOrNull()
                    // An empty recommendDramas list updates only the title and navigates nowhere.
                    if (dramaEndRecItemState != null) {
                        // The current page is popped first, then the drama is opened with the
                        // first recommendation's id and image URL.
                        fragment.backToPreviousPage()
                        fragment.navigateToWithBundle(
                            R.id.action_recommendFragment_to_dramaFragment,
                            DramaFragment.newBundle(
                                dramaEndRecItemState.dramaId,
                                dramaEndRecItemState.imageUrl
                            )
                        )
                    }
                }
            }
        }
    }
}
