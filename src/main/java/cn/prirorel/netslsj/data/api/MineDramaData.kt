package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * 我的短剧数据（包含收藏和历史记录）
 */
data class MineDramaData(
    @field:JsonKeyAnnotation("collect")
    val collect: List<DramaHistoryData>,
    @field:JsonKeyAnnotation("history")
    val history: List<DramaHistoryData>
)
