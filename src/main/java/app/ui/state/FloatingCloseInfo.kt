package app.ui.state

/** A user's close of the drama floating view, kept so it stays hidden for the rest of that day. */
data class FloatingCloseInfo(
    val userId: Int,
    val timeMillis: Long,
)
