package app.ui.state

import unlock.CoinType

/** Posted on "DRAMA_UNLOCK_SUCCESS" when the server reports a part unlocked. */
data class UnlockSuccessEvent(val partId: Int, val coinType: CoinType)
