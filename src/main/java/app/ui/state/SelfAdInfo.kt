package app.ui.state

/**
 * A self-promotion ad that was shown, and the server time it was shown at; the list of these is
 * kept in KvStore "showed_self_ad_list" as JSON.
 */
data class SelfAdInfo(
    @JvmField val id: Int,
    @JvmField val time: Long
)
