/*
 * Asks the settings API service to destroy the current user.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.SettingViewModel

suspend fun SettingViewModel.settingApiCall(): Any? {
    return apiService.destroyUser()
}
