/*
 * Loads one page of templates for the view model's current topic and updates the shared
 * _templatePageUIState. On page 1 it first resets loading and refresh state. For the first tab it
 * may show a cached copy from KvStore before the network reply. It then calls getTemplateList
 * through requestApi and writes a successful first-tab page-1 reply back as the new cache.
 * doMakeTemplateResult renders whichever data arrived first, and a failure sets error or content
 * flags from the list already shown.
 */
package app.ui

import app.preload.KvStore
import app.ui.state.LoadingState
import app.ui.state.PageLoadUIState
import app.util.AppLogger
import cn.prirorel.netslsj.data.api.TemplateListData
import cn.prirorel.netslsj.viewmodel.TemplateViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

class TemplateListLoad(
    private val page: Int,
    private val viewModel: TemplateViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val uiState = viewModel._templatePageUIState
        // Only page 1 resets the state: with refresh true both LoadingState values are true and
        // the full-page loader stays off; with refresh false it is the reverse.
        if (page == 1) {
            uiState.update {
                it.copyWithRefresh(
                    refreshState = LoadingState(refresh, refresh),
                    state = PageLoadUIState(showLoading = !refresh)
                )
            }
        }
        var cachedData: TemplateListData? = null
        // The first home page may be served from the local cache while it has not expired
        if (viewModel.mPageIndex == 0 && !refresh && page == 1) {
            val topic = viewModel.mTopicId
            val lastCacheTime = (KvStore.get(0L, "last_cache_home_template_time") as Number).toLong()
            val cacheTimeoutSeconds = (KvStore.get(0L, "home_data_cache_time") as Number).toLong()
            // The timeout is stored in seconds but compared in milliseconds. With 300 stored, a
            // cache written 200000 ms ago is valid and one written 400000 ms ago is not. With the
            // default 0, no cache is ever valid.
            val isValid = System.currentTimeMillis() - lastCacheTime < cacheTimeoutSeconds * 1000
            if (isValid) {
                val json = KvStore.get("", "cache_home_template_list") as String
                if (json.isNotEmpty()) {
                    try {
                        val data = Gson().fromJson(json, TemplateListData::class.java)
                        // A cache saved for another topic, or one that fails to parse, is ignored
                        // and the page relies on the network.
                        if (data.id == topic.toString()) cachedData = data
                    } catch (ignored: Exception) {}
                }
            }
        }
        if (cachedData != null) {
            AppLogger.log("use cache template")
            viewModel.doMakeTemplateResult(cachedData, false, page)
        }
        // The request runs even after a cache hit, so the stored cache is refreshed for the next
        // load.
        val result = viewModel.requestApi { viewModel.apiService.getTemplateList(viewModel.mTopicId, page) }
        if (result.isSuccess) {
            val data: TemplateListData = result.getOrThrow()
            // Only first-tab page-1 replies with templates are cached, refreshes included; the
            // read side guards against a topic change by checking the id.
            if (viewModel.mPageIndex == 0 && page == 1) {
                if (data.templates.isNotEmpty()) {
                    KvStore.put(Gson().toJson(data), "cache_home_template_list")
                    KvStore.put(System.currentTimeMillis(), "last_cache_home_template_time")
                }
            }
            // After a cache hit the fresh reply is stored but not rendered, so the cached list
            // stays on screen until the next load.
            if (cachedData == null) {
                viewModel.doMakeTemplateResult(data, refresh, page)
            }
        }
        if (result.exceptionOrNull() != null) {
            uiState.update {
                // On failure, page 1 with no templates yet shows the error view, while any
                // existing templates keep the content visible.
                val empty = page == 1 && it.templateList.isEmpty()
                val hasMore = it.templateList.isNotEmpty()
                it.copyWithRefresh(
                    refreshState = LoadingState(true, false),
                    state = PageLoadUIState(showContent = hasMore, showError = empty)
                )
            }
        }
    }
}
