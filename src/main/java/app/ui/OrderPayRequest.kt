package app.ui

import cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel

//检测支付结果
internal suspend fun CheckPayResultViewModel.OrderPayRequest(orderId: String) =
    apiService.checkPayResult(
    orderId
)
