package delegate

import android.view.View
import app.ui.state.MineDramaItemUIState

/**
 * The Mine page's list and scroll listener (MineDelegateListener): a long press on a drama row.
 */
interface MineDelegate {
    fun onItemLongClick(view: View, item: MineDramaItemUIState, position: Int)
}
