package app.ui.state

import app.drama.ActionDispatcher
import app.ui.DeferredActionRunner

/**
 * Equality also compares both action objects, using their own equals.
 */
data class HomeWatchHistoryUIState(
    val coverUrl: String,       // 封面链接
    val watchProgress: String,  // 观看进度
    val dramaName: String,      // 剧名称
    val closeAction: DeferredActionRunner,//关闭/远程弱关闭
    val continuePlayAction:ActionDispatcher//继续播放
)
