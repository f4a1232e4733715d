package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.state.MineDramaItemUIState

/** Compares Mine drama rows by album id and shown content; a collect change goes as payload. */
class DramaItemDiff : DiffUtil.ItemCallback<MineDramaItemUIState>() {
    override fun areItemsTheSame(oldItem: MineDramaItemUIState, newItem: MineDramaItemUIState) = oldItem.isItemSame(newItem)

    override fun areContentsTheSame(oldItem: MineDramaItemUIState, newItem: MineDramaItemUIState) = oldItem.isContentSame(newItem)

    override fun getChangePayload(oldItem: MineDramaItemUIState, newItem: MineDramaItemUIState): Any? = oldItem.getChangePayload(newItem)
}
