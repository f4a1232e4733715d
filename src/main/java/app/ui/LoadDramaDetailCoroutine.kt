package app.ui

import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Body of DramaViewModel.getDramaInfo: the drama's detail and its episode list are requested
 * together and mapped into the page state. The part to start on is the target part, else the
 * next part, else the last watched one (watchedIndex, an index into the list); it is marked as playing, which
 * moves the pager there.
 */
suspend fun DramaViewModel.LoadDramaDetailCoroutine(dramaId: Int, partId: Int?, partPosition: Int?) {
    _dramaDetailPageUI.update { it.copy(loadUIState = PageLoadUIState(isLoading = true)) }
    val outcome = coroutineScope {
        val detail = async(block = DramaRequestWrapper(this@LoadDramaDetailCoroutine, dramaId))
        val episodes = async(block = DramaRequestWrapperTwo(this@LoadDramaDetailCoroutine, dramaId))
        runCatching { mapperDramaInfo(detail.await().getOrThrow(), episodes.await().getOrThrow()) }
    }
    outcome.onSuccess { page ->
        val parts = page.partList
        var index = parts.indexOfFirst { it.partId == partId }
        if (index < 0) index = parts.indexOfFirst { it.partId == partPosition }
        if (index < 0) index = page.dramaInfo.watchedIndex.coerceIn(0, (parts.size - 1).coerceAtLeast(0))
        parts.getOrNull(index)?.playing?.set(true)
        _dramaDetailPageUI.value = page.copy(
            loadUIState = PageLoadUIState(isSuccess = parts.isNotEmpty(), isEmpty = parts.isEmpty())
        )
        dramaFinished.value = true
    }.onFailure {
        _dramaDetailPageUI.update { it.copy(loadUIState = PageLoadUIState(isError = true)) }
    }
}
