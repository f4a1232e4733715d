package app.ui

import cn.prirorel.netslsj.viewmodel.SettingViewModel

/**
 * 版本更新监测
 */
internal suspend fun SettingViewModel.VersionCheckRequest() = apiService.checkVersion(
    "1.2.2"
)
