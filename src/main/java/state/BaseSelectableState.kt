package state

/** A package item that can be selected; its package id is its item id. */
abstract class BaseSelectableState {
    abstract val isSelected: Boolean
    abstract val itemId: Int
    val packageId: Int get() = itemId
}
