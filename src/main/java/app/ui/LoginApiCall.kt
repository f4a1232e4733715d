/*
 * Sends a login request for the given phone number to the service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.LoginViewModel

suspend fun LoginViewModel.loginApiCall(phone: String): Any? {
    val apiService = service
    return apiService.login(phone)
}
