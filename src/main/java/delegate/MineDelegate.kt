package delegate

/**
 * The Mine page's list and scroll listener (MineDelegateListener); it declares no members.
 */
interface MineDelegate
