package app.ui

import app.drama.ActionDispatcher
import app.ui.state.StoreContactUIState
import app.util.ColorHelper
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import kotlinx.coroutines.flow.update

suspend fun storePageLoad(
    viewModel: StoreViewModel
) {
    viewModel.requestApi {
        viewModel.apiService.getStoreList()
    }.onSuccess { data ->
        viewModel._storePageUIState.update {
            // Entries without a deeplink show the url next to the name. Missing flag text and
            // color get fixed defaults. On failure the state is left as it was.
            it.copy(
                contactList = data.map { item ->
                    StoreContactUIState(
                        item.img,
                        if (item.deeplink.isNullOrEmpty()) "${item.name} ${item.url}" else item.name,
                        item.url,
                        item.flagTxt ?: "",
                        ColorHelper.parseColor(item.flagColor ?: "#00000000"),
                        ActionDispatcher {
                            // The handler runs on tap, with this item and view model.
                            StoreActionHandler.dispatchAction(item, viewModel)
                        }
                    )
                }
            )
        }
    }
}
