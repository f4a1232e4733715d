package app.ui.state


/**
 * Equality also compares both action objects, using their own equals.
 */
data class HomeWatchHistoryUIState(
    @JvmField val coverUrl: String,       // 封面链接
    @JvmField val watchProgress: String,  // 观看进度
    @JvmField val dramaName: String,      // 剧名称
    @JvmField val closeAction: () -> Any?,//关闭/远程弱关闭 (DeferredActionRunner kind 0)
    @JvmField val continuePlayAction: () -> Any?//继续播放 (ActionDispatcher kind 5)
)
