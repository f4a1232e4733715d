/*
 * Returns the store config directly from the API, without requestApi.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.StoreViewModel

suspend fun storeConfigRequest(
    viewModel: StoreViewModel
) = viewModel.apiService.getStoreConfig()
