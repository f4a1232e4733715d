/*
 * Returns the store data fetched through the store view model's API service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.StoreViewModel

open class FetchApiResultTask(
  private val viewModel: StoreViewModel,
) {
  open suspend fun run() = viewModel.apiService.getStoreData()
}
