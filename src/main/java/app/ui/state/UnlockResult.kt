package app.ui.state

/** The server's unlockPart verdict: unlocked, or not yet with the user's coin balance in code. */
data class UnlockResult(val code: Int, val unlocked: Boolean)
