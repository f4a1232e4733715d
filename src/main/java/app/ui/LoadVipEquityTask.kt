/*
 * Loads the VIP equity list through the store view model's requestApi wrapper and, on success,
 * stores it in the store page state as icon-and-name UI items.
 */
package app.ui

import app.ui.state.VipEquityUIState
import cn.prirorel.netslsj.data.api.VipEquityData
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import kotlinx.coroutines.flow.update

open class LoadVipEquityTask(
  private val viewModel: StoreViewModel,
) {
  open suspend fun run() {
    viewModel.requestApi {
      viewModel.apiService.getVipEquityList()
    }.onSuccess { equityList ->
      val newList = equityList.map { data: VipEquityData ->
        VipEquityUIState(
          data.iconUrl, data.name
        )
      }
      // The whole list is replaced; on failure nothing is updated and the previous list stays.
      viewModel._storePageUIState.update { pageUIState ->
        pageUIState.copy(vipEquityList = newList)
      }
    }
  }
}
