/*
 * Answers DiffUtil by asking the old item: isItemSame, isContentSame and changePayload each
 * receive the new item, and their results are returned unchanged.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<BaseItem>() {
    override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem) = oldItem.isItemSame(newItem)
    override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem) = oldItem.isContentSame(newItem)
    override fun getChangePayload(oldItem: BaseItem, newItem: BaseItem): Any? = oldItem.changePayload(newItem)
}
