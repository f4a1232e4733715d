/*
 * Requests an SMS code for the phone held in the send-SMS UI state; exceptions propagate rather
 * than landing in the Result.
 */
package app.ui

import cn.prirorel.netslsj.data.api.BaseResponse
import cn.prirorel.netslsj.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginSmsCall(): Result<BaseResponse<Any>> {
    val phone = loginSendSmsUIState.value.phoneState.phone
    val response = service.sendSmsCode(phone)
    return Result.success(response)
}
