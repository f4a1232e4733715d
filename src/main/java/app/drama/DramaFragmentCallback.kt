package app.drama

import cn.prirorel.netslsj.page.drama.DramaFragment

/**
 * Callbacks of DramaFragment's dialogs. Kind 1: the episode selection sheet closed, so the
 * selection action is cleared (episodes auto-advance again, see ActionDispatcher kind 0).
 */
class DramaFragmentCallback(private val fragment: DramaFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.viewModel.updateSelectionDialogShown(null)
        }
    }
}
