package app.ui

import cn.prirorel.netslsj.common.base.BaseViewModel
import app.ui.state.StoreContactUIState
import app.util.ColorHelper
import cn.prirorel.netslsj.viewmodel.StoreViewModel
import kotlinx.coroutines.flow.update

suspend fun storePageLoad(
    viewModel: StoreViewModel
) {
    viewModel.requestApi {
        viewModel.apiService.getContactWays()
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
                        // The handler runs on tap, with this item and view model (ActionDispatcher
                        // kind 10): a contact with a url opens it outside the app.
                        { if (item.url.isNotEmpty()) viewModel.setupClickAction(BaseViewModel.ActionType.OUTSIDE_WEB, item.url) }
                    )
                }
            )
        }
    }
}
