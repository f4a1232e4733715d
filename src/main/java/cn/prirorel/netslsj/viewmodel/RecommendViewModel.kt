package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.crypto.UrlCipher
import app.ui.RecommendLoad
import app.ui.state.PageLoadUIState
import app.ui.state.RecommendDramaUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The Recommend tab: a feed of clips (one episode of a drama each), paged by RecommendFragment;
 * each page is a RecommendDramaFragment sharing this view model. Collect, the floating promo and
 * the progress bar come from BaseDramaViewModel.
 */
class RecommendViewModel(service: ApiService) : BaseDramaViewModel(service) {

    private val _recommendDramas = MutableStateFlow<List<RecommendDramaUIState>>(emptyList())
    val recommendDramas: StateFlow<List<RecommendDramaUIState>> = _recommendDramas.asStateFlow()

    private val _recommendPageLoad = MutableStateFlow(PageLoadUIState())
    val recommendPageLoad: StateFlow<PageLoadUIState> = _recommendPageLoad.asStateFlow()

    /** A page asks the drama page to refresh its current part; the feed itself never raises it. */
    val updatePartStateEvent = MutableStateFlow(false)

    /** A page asks the drama page for its next part; the feed itself never raises it. */
    val playNextEvent = MutableStateFlow(false)

    fun getRecommendDramaList() {
        viewModelScope.launch {
            _recommendPageLoad.value = PageLoadUIState(isLoading = true)
            requestApi { RecommendLoad(this@RecommendViewModel).invoke() }
                .onSuccess { list ->
                    // The clip URL comes RSA-encrypted like an episode's videoUrl.
                    _recommendDramas.value = list.map {
                        RecommendDramaUIState(
                            dramaId = it.albumId,
                            partId = it.videoId,
                            dramaCover = it.tinyImg,
                            name = it.resourceName,
                            collectNum = it.favorites,
                            collected = it.isCollect,
                            videoUrl = UrlCipher.decryptVideoUrl(it.path),
                            showWatermark = it.displayWatermark,
                            descContent = it.describe,
                            descExpand = false,
                        )
                    }
                    _recommendPageLoad.value = PageLoadUIState(isSuccess = list.isNotEmpty(), isEmpty = list.isEmpty())
                }
                .onFailure {
                    _recommendPageLoad.value = PageLoadUIState(isError = true)
                }
        }
    }
}
