package cn.prirorel.netslsj.data.api

/** The body of getData / liveSearch / getDefaultData: each call fills the lists it asks for. */
data class SearchListData(
    val dramaList: List<SearchResultDramaData>?,
    val tagList: List<String>?,
    val keywordList: List<String>?,
    val defaultContentList: List<SearchRecommendWords>?
)
