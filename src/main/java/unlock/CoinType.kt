package unlock

/** How an episode unlock is paid: from the gold-coin confirm/auto path, the part-detail call, or unknown (already unlocked). */
enum class CoinType {
    GOLD_COIN,
    PART,
    UNKNOWN
}
