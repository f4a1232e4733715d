package unlock

/**
 * One pending unlock, built from the server's unlockPart answer: chapterIndex carries the user's
 * coin balance the server returned, coins the episode price, shouldShowTips whether the confirm
 * dialog must be shown. stepIndex -1 marks a process already being handled.
 */
data class UnlockProcessParams(
    val dramaId: Int,
    val partId: Int,
    val chapterIndex: Int,
    val coins: Int,
    val shouldShowTips: Boolean,
    val stepIndex: Int = 0
) {
    val userCoins: Int get() = chapterIndex
    val needCoins: Int get() = coins
    val needConfirm: Boolean get() = shouldShowTips
    val userCoinBalance: Int get() = chapterIndex
    val unlockNeedCoins: Int get() = coins
}
