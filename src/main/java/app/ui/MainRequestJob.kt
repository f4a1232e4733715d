package app.ui

import cn.prirorel.netslsj.viewmodel.MainViewModel

/**
 * 请求主页面数据
 */
internal suspend fun MainViewModel.MainRequestJob() = apiService.getMainData()
