package ui.list

/** A list row that can be the selected one. */
interface SelectableItem : BaseItem {
    fun isSelected(): Boolean
}
