/*
 * Fetches recommend page data directly from the model's service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.RecommendViewModel

// 推荐页的数据请求
class RecommendLoad(private val model: RecommendViewModel) {
    suspend fun invoke() = model.service.getRecommend()
}
