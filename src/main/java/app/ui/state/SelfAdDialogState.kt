package app.ui.state

/**
 * The self-promotion ad the start-up popup shows: its id, the server time it was picked at and
 * its banner pages (items).
 */
data class SelfAdDialogState(
    @JvmField val id: Int,
    @JvmField val getTime: Long,
    @JvmField val selfAd: List<SelfAdInfoItem2>
) {
    val items: List<SelfAdInfoItem2>
        get() = selfAd
}
