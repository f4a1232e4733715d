/*
 * Fetches mine info for one content type through the view model's service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MineInfoViewModel

suspend fun fetchMineInfo(viewModel: MineInfoViewModel, contentType: String) =
    viewModel.service.getMineInfo(contentType)
