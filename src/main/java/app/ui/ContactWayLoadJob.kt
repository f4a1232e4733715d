/*
 * Loads contact ways into the contact page state. It first marks the page as loading, then splits
 * the response into entries with a deeplink and entries without one. Deeplink entries get an
 * ActionDispatcher as their action and the rest get none. On failure only the load state is
 * replaced, so any lists already shown stay in place.
 */
package app.ui

import app.drama.ActionDispatcher
import app.ui.state.ContactPageUIState
import app.ui.state.ContactUsItemUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.viewmodel.ContactUsViewModel
import kotlinx.coroutines.flow.update

//请求联系方式列表数据
internal suspend fun ContactUsViewModel.ContactWayLoadJob() {
    _contactUsUIState.update {
        it.copy(
            pageLoadUIState = PageLoadUIState(
                loading = true,
            )
        )
    }
    requestApi({
        ContactUsRequest()
    }). onSuccess { data ->
        val (codeWayList, urlWayList) = data.partition {
            it.deeplink.isNullOrEmpty().not()
        }
        // An empty response gives dataEmpty true and dataValid false, and a single entry of either
        // kind flips both.
        val allEmpty = codeWayList.isEmpty() && urlWayList.isEmpty()
        val pageLoadUIState = PageLoadUIState(
            dataEmpty = allEmpty,
            dataValid = allEmpty.not(),
        )
        val urlWeyListUICollection = urlWayList.map {
            ContactUsItemUIState(
                it.name,
                it.img,
                it.url,
                null
            )
        }
        val codeWeyListUICollection = codeWayList.map {
            ContactUsItemUIState(
                it.name,
                it.img,
                it.url,
                ActionDispatcher(this, 3, it)
            )
        }
        // This replaces the whole state rather than copying it, which also clears the loading
        // flag.
        _contactUsUIState.update {
            ContactPageUIState(
                pageLoadUIState,
                codeWeyListUICollection,
                urlWeyListUICollection
            )
        }
    }. onFailure {
            _contactUsUIState.update {
                it.copy(
                    pageLoadUIState = PageLoadUIState(
                        failToLoad = true,
                    )
                )
            }
    }
}
