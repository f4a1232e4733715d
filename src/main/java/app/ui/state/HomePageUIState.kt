package app.ui.state

/**
 * historyDrama may be null whatever historyExpand and historyIsClose hold, so check it before use.
 */
data class HomePageUIState(
    val pageLoadState: PageLoadUIState,//页面加载状态
    val tabTitles: List<HomeTopicTitleUIState>,//tab标题列表
    val tabBgColor: Int,//tab标题背景色
    val topViewImg: String?,//顶部背景图
    val topBannerH: Int,//顶部banner高度
    val historyDrama: HomeWatchHistoryUIState?,//历史记录
    val historyExpand: Boolean,//历史记录是否展开
    val historyIsClose: Boolean,//历史记录是否强制关闭
)
