/*
 * Loads a drama's detail and episode list concurrently in the caller's scope, maps both through
 * the view model and hands the resulting part list back to it. The page loading dialog stays up
 * for the whole run and is hidden on both success and failure.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DramaDetailLoader(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showPageLoadingDialog()

        // Detail and episode list are requested in parallel
        val outcome = runCatching {
            val f1 = scope.async(block = DramaRequestWrapper(viewModel, dramaId))
            val f2 = scope.async(block = DramaRequestWrapperTwo(viewModel, dramaId))
            // Both async blocks start before either is awaited, so the two requests overlap.
            // getOrThrow turns a failed Result into an exception that runCatching then catches.
            val detail = f1.await().getOrThrow()
            val episodes = f2.await().getOrThrow()

            viewModel.mapperDramaInfo(detail, episodes)
        }

        outcome.onSuccess { mapped ->
            viewModel.undateDramaPartsInfo(mapped.partList)
            viewModel.hidePageLoadingDialog()
        }

        val e = outcome.exceptionOrNull()
        if (e != null) {
            viewModel.hidePageLoadingDialog()
        }
    }
}
