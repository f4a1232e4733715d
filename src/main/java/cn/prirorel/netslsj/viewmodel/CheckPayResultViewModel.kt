/*
 * Polls a payment order's result in one cancellable job and exposes the outcome as a read-only
 * StateFlow through getPaySuccess. Each new check cancels the running poll first, and once success
 * is true further checks return at once.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.PayResultPollJob

class CheckPayResultViewModel(internal val apiService: ApiService) : BaseViewModel() {
    /**
     * Starts null, meaning no result is known yet.
     */
    internal val _paySuccess = MutableStateFlow<Boolean?>(null)
    private val paySuccess = _paySuccess.asStateFlow()

    private var orderResultJob: Job? = null

    fun checkOrderResult(orderId: String) {
        // Once payment has succeeded, later calls start no new poll.
        if (_paySuccess.value == true) {
            return
        }
        // Cancels the running poll first, so at most one poll job is tracked at a time.
        cancelOrderResultJob()
        orderResultJob = viewModelScope.launch {
            // Polls the order: paid only when the server reports order status 2.
            PayResultPollJob(orderId)
        }
    }

    fun cancelOrderResultJob() {
        orderResultJob?.cancel()
        orderResultJob = null
    }

    fun getPaySuccess(): StateFlow<Boolean?> {
        return paySuccess
    }
}
