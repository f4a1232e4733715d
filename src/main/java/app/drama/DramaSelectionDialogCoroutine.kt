package app.drama

import cn.prirorel.netslsj.page.drama.DramaFragment
import kotlinx.coroutines.CoroutineScope

internal class DramaSelectionDialogCoroutine(
    private val fragment: DramaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 sends each Boolean to the dialog branch.
        fragment.viewModel.doOpenSelectionDialogAction.collect(DramaSelectionCollector(fragment, 0))
    }
}
