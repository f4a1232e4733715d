/*
 * Home page state combining load status, tab titles and background color, top image and banner
 * height, and an optional watch-history card with expand and forced-close flags; topViewColor is 0
 * unless given.
 */
package app.ui.state

data class HomePageUIState(
    @JvmField val pageLoadState: PageLoadUIState,//页面加载状态
    @JvmField val tabTitles: List<HomeTopicTitleUIState>,//tab标题列表
    @JvmField val tabBgColor: Int,//tab标题背景色
    @JvmField val topViewImg: String?,//顶部背景图
    @JvmField val topBannerH: Int,//顶部banner高度
    @JvmField val historyDrama: HomeWatchHistoryUIState?,//历史记录
    @JvmField val historyExpand: Boolean,//历史记录是否展开
    @JvmField val historyIsClose: Boolean,//历史记录是否强制关闭
    @JvmField val topViewColor: Int = 0,//顶部背景色
)
