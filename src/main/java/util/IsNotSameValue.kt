package util

import ui.list.SelectableItem

/** True when the two rows differ in their selection, the change a list redraws partly. */
fun isNotSameValue(old: SelectableItem, new: SelectableItem): Boolean = old.isSelected() != new.isSelected()
