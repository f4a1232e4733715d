/*
 * Collects the dialog's drama-detail state, skipping consecutive duplicates, into a
 * DialogClickListener built with mode 1 and the dialog.
 */
package app.charge

import app.collect.DialogClickListener
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun DramaPartsSelectionDialog.collectDramaDetail() {
    val dramaDetailPageUI = viewModel.dramaDetailPageUI
    DramaDetailFlow(dramaDetailPageUI, 1)
        .distinctUntilChanged()
        .collect(DialogClickListener(1, this))
}
