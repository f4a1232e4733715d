package app.ui.state

import ui.list.BaseItem

data class MineDramaItemUIState(
    val albumId: Int,
    val coverUrl: String,
    val name: String,
    val rbTxtContent: String,
    val isCollect: Boolean,
    val clickAction: () -> Unit,
) : BaseItem {

    companion object {
        /**
         * Copies every field but isCollect, keeping the same clickAction.
         */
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

    override fun isSameItem(other: BaseItem): Boolean {
        // Comparing against another BaseItem type throws ClassCastException.
        other as MineDramaItemUIState
        return this.albumId == other.albumId
    }

    /**
     * isCollect and clickAction are left out, so a collect toggle alone reports same content and
     * goes through the payload.
     */
    override fun isSameContent(other: BaseItem): Boolean {
        other as MineDramaItemUIState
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
