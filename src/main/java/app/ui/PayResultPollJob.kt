/*
 * Polls the payment status up to three times, 500 ms apart, and publishes the outcome to
 * _paySuccess.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel
import kotlinx.coroutines.delay

internal suspend fun CheckPayResultViewModel.PayResultPollJob(orderId: String ) {
    var repeatTim = 0
    while (repeatTim < 3) {
        requestApi {
            OrderPayRequest(orderId)
        }.mapCatching { payResult ->
            check(payResult.orderStatue == 2) {
                "pay not success maybe"
            }
        }.onSuccess {
            _paySuccess.value = true
            // This non-local return ends polling and skips both the retry delay and the false
            // result.
            return
        }
        delay(500)
        repeatTim++
    }
    _paySuccess.value = false
}
