/*
 * Holds the end-of-drama recommendation page state in one StateFlow and starts the coroutines that
 * load recommendations and run the auto-play countdown. Both endRecommendLoad and
 * EndRecommendCountdownTask receive this view model itself rather than returned data. At most one
 * countdown job is kept: a start cancels the previous one, and a stop cancels it and restores the
 * remaining time from KvStore.
 */
package cn.prirorel.netslsj.viewmodel

import api.ApiService
import app.preload.KvStore
import app.ui.EndRecommendCountdownTask
import app.ui.endRecommendLoad
import app.ui.state.DramaEndPageUIState as DramaEndPageState
import app.ui.state.PageLoadUIState as LoadUiState
import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DramaEndViewModel(val service: ApiService) : BaseViewModel() {

    /**
     * Declared public, so endRecommendLoad and the countdown task, which receive this view model,
     * can reach it; observers should read endRecommendUIState.
     */
    val _endRecommendUIState = MutableStateFlow(
        DramaEndPageState(
            false,
            -1,
            LoadUiState(),
            emptyList()
        )
    )
    val endRecommendUIState = _endRecommendUIState.asStateFlow()

    /** True asks the page to close (DramaEndRecommendFragment finishes the activity). */
    val needCloseAllDialog = MutableStateFlow(false)

    /**
     * Handle of the running countdown, null until the first start; kept so a restart or stop can
     * cancel it.
     */
    private var countDownTimeJob: Job? = null


    /**
     * Each call launches a new load, and earlier loads are not cancelled, so overlapping calls may
     * each write their results.
     */
    fun getEndRecommendData(dramaId: Int) {
        viewModelScope.launch {
            endRecommendLoad(this@DramaEndViewModel, dramaId)
        }
    }


    fun setupDramaFinished(updateFinished: Boolean) {

        _endRecommendUIState.update { old ->
            old.copy(
                updateFinished = updateFinished
            )
        }

    }

    fun startRemainTimeCountDownJob() {
        // Cancelling first keeps a single countdown; without it two tasks would tick the same
        // state.
        countDownTimeJob?.cancel()
        countDownTimeJob = viewModelScope.launch {
            EndRecommendCountdownTask(this@DramaEndViewModel).run()
        }

    }

    fun stopJobAndResetRemainTime() {
        countDownTimeJob?.cancel()

        // Restores the remaining time from KvStore under AUTO_PLAY_NEXT_DRAMA_REMAIN_TIME, so the
        // next countdown starts from the stored value.
        _endRecommendUIState.update { old ->
            old.copy(
                remainTimeSecond = KvStore.get(6, "AUTO_PLAY_NEXT_DRAMA_REMAIN_TIME")
            )
        }
    }
}
