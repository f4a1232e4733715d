/*
 * Describes one drama album row for list diffing. Rows match by albumId, and their content matches
 * on cover, name and rbTxtContent. A change in isCollect alone yields a payload instead of
 * counting as a content change.
 */
package app.ui.state

import ui.list.BaseItem

data class MineDramaItemUIState(
    @JvmField val albumId: Int,
    @JvmField val coverUrl: String,
    @JvmField val name: String,
    @JvmField val rbTxtContent: String,
    @JvmField val isCollect: Boolean,
    @JvmField val clickAction: () -> Unit,
) : BaseItem {

    fun withCollect(isCollect: Boolean) = withCollect(this, isCollect)

    companion object {
        // Copies every field except isCollect. The same clickAction instance is reused.
        fun withCollect(item: MineDramaItemUIState, isCollect: Boolean): MineDramaItemUIState {
            return MineDramaItemUIState(
                item.albumId,
                item.coverUrl,
                item.name,
                item.rbTxtContent,
                isCollect,
                item.clickAction
            )
        }
    }

    override fun isItemSame(other: BaseItem): Boolean {
        // Throws ClassCastException if other is a different BaseItem type, so only rows of this
        // class may be compared.
        other as MineDramaItemUIState
        return this.albumId == other.albumId
    }

    override fun isContentSame(other: BaseItem): Boolean {
        other as MineDramaItemUIState
        // isCollect is left out here on purpose; its changes surface through getChangePayload.
        return this.coverUrl == other.coverUrl && this.name == other.name && this.rbTxtContent == other.rbTxtContent
    }

    override fun getChangePayload(other: BaseItem): String? {
        other as MineDramaItemUIState
        return if (this.isCollect != other.isCollect) {
            "collect_update"
        } else {
            null
        }
    }

}
