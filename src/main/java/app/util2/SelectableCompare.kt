package app.util2

import ui.list.SelectableItem

/**
 * True when the two items differ in their selected state, the one change a list row redraws in
 * place.
 */
fun SelectableItem.isNotSameValue(other: SelectableItem): Boolean = isSelected() != other.isSelected()
