package app.ui.state

/**
 * The date is held as a String, so no date parsing happens here.
 */
data class VipOverdueUIState(
    val remainDays: Int,
    val vipOverdueDate: String
)
