/*
 * Image URL plus click lambda, with a hand-written toString labelled SelfAdInfoItem.
 */
package app.ui.state


data class SelfAdInfoItem2(
    @JvmField val imgUrl: String,
    @JvmField val onClickAction: () -> Any?,
) {
    override fun toString(): String =
        "SelfAdInfoItem(imgUrl=$imgUrl, onClickAction=$onClickAction)"
}
