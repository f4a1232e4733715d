package app.collect

import app.charge.DramaPartsSelectionDialog
import app.ui.state.PartDramaUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a drama-page flow to the episode sheet (DramaDetailCollector): kind 1 is the part list,
 * which the sheet's grid shows.
 */
class DialogClickListener(private val kind: Int, private val dialog: DramaPartsSelectionDialog) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            dialog.adapter.submitList(value as List<PartDramaUIState>?)
        }
    }
}
