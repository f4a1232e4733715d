/*
 * Fetches drama detail by id straight from the service, without requestApi.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel

suspend fun FetchDramaDetail(viewModel: BaseDramaViewModel, dramaId: Int) = viewModel.service.dramaDetail(dramaId)
