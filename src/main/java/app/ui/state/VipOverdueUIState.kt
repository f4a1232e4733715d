/*
 * VIP expiry details: days remaining and the expiry date string.
 */
package app.ui.state

data class VipOverdueUIState(
    @JvmField val remainDays: Int,
    @JvmField val vipOverdueDate: String
)
