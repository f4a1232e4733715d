package ui.list

/** A list row that tells DiffUtil its identity, content equality and partial-update payload. */
interface BaseItem {
    fun isItemSame(item: BaseItem): Boolean
    fun isContentSame(item: BaseItem): Boolean
    fun getChangePayload(item: BaseItem): Any?

    /** Same as [getChangePayload] (the name DiffUtil's callback uses). */
    fun changePayload(item: BaseItem): Any? = getChangePayload(item)
}
