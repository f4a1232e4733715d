package app.ui.state

import app.drama.ActionDispatcher

data class SelfAdInfoItem2(
    val imgUrl: String,
    val onClickAction: ActionDispatcher,
) {
    /**
     * Prints the name SelfAdInfoItem, not SelfAdInfoItem2, so log output hides the suffix.
     */
    override fun toString(): String =
        "SelfAdInfoItem(imgUrl=$imgUrl, onClickAction=$onClickAction)"
}
