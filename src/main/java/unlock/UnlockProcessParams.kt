package unlock

/**
 * One pending unlock, built from the server's unlockPart answer: chapterIndex carries the user's
 * coin balance the server returned, coins the episode price, shouldShowTips whether the confirm
 * dialog must be shown. The drama id is kept in stepIndex: unlockProcessRunning sets it to -1 to
 * mark a process already being handled, which DramaPartEventHandler reads as dramaId -1 and skips.
 */
data class UnlockProcessParams(
    val partId: Int,
    val chapterIndex: Int,
    val coins: Int,
    val shouldShowTips: Boolean,
    val stepIndex: Int
) {
    constructor(dramaId: Int, partId: Int, chapterIndex: Int, coins: Int, shouldShowTips: Boolean) :
        this(partId, chapterIndex, coins, shouldShowTips, dramaId)

    val dramaId: Int get() = stepIndex
    val userCoins: Int get() = chapterIndex
    val needCoins: Int get() = coins
    val needConfirm: Boolean get() = shouldShowTips
    val userCoinBalance: Int get() = chapterIndex
    val unlockNeedCoins: Int get() = coins
}
