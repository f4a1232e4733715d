/*
 * Returns the store items fetched through the store view model's API service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.StoreViewModel

open class FetchApiTask(private val viewModel: StoreViewModel) {
  open suspend fun run() = this.viewModel.apiService.getStoreItems()

}
