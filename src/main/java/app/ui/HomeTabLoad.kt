/*
 * Loads the home tab titles, sending 1 when the youth_mode flag is set and 0 otherwise. Success
 * caches the JSON with a timestamp and hands the data to makeTitleSuccess.
 */
package app.ui

import app.preload.KvStore
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.update

// 首页 tab 标题的数据加载
class HomeTabLoad(private val model: HomeViewModel) {
    suspend fun invoke() {
        model._homeUIState.update {
            it.copy(pageLoadState = PageLoadUIState(isLoading = true))
        }
        val result = model.requestApi {
            val mmkvCache = KvStore.get(false, "youth_mode")
            model.service.getHomeTabs(if (mmkvCache) 1 else 0)
        }
        if (result.isSuccess) {
            val data = result.getOrThrow()
            KvStore.put(Gson().toJson(data), "cache_home_title_list")
            KvStore.put(System.currentTimeMillis(), "last_cache_home_title_time")
            model.makeTitleSuccess(data)
        }
        // A failed request shows the error view only when no data is already displayed, so earlier
        // content stays visible.
        if (result.isFailure) {
            model._homeUIState.update {
                it.copy(pageLoadState = PageLoadUIState(showError = !it.pageLoadState.hasData))
            }
        }
    }
}
