/*
 * Handles values from two DramaFragment flows, picked by kind. With kind 0, a true value opens the
 * parts selection dialog. With any other kind, each value is a PageLoadUIState that is applied to
 * the page controller, and once it is loaded, one-shot requests stored in the fragment arguments
 * are acted on.
 */
package app.drama

import app.charge.DramaPartsSelectionDialog
import app.common.applyLoadState
import app.support.SwitchFunction
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.flow.FlowCollector

class DramaSelectionCollector(
    private val fragment: DramaFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null or false value is ignored, and a non-Boolean value makes the cast throw.
                if (value as Boolean? == true) {
                    fragment.viewModel.updateSelectionDialogShown(false)
                    val dialog = DramaPartsSelectionDialog()
                    // The dialog's callbacks capture the fragment, so they act on the same screen
                    // that opened it.
                    dialog.partsCallback = SwitchFunction(1, fragment)
                    dialog.dialogCallback = DramaFragmentAction(fragment, 1) as () -> Unit
                    dialog.show(fragment.childFragmentManager, "DramaPartsSelectionDialog")
                }
            }
            else -> {
                val uiState = value as PageLoadUIState
                fragment.pageController?.applyLoadState(uiState)

                if (uiState.isLoaded) {
                    // The flag is cleared before the view model is told to show the dialog, so a
                    // later loaded state, such as after a reload, does not request it again.
                    if (fragment.arguments?.getBoolean("show_selection_dialog") == true) {
                        fragment.arguments?.putBoolean("show_selection_dialog", false)
                        fragment.viewModel.updateSelectionDialogShown(true)
                    }

                    // getInt returns 0 for a missing key, so this block runs whenever arguments
                    // exist. The post defers the action to a later main-thread message.
                    fragment.arguments?.getInt("target_part_watch_progress")?.let { progress ->
                        fragment.binding.topLayout.post(DeferredAction(fragment, 0, progress))
                    }
                }
            }
        }
    }
}
