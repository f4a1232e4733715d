package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.ContactWayLoadJob
import app.ui.state.ContactPageUIState
import app.ui.state.PageLoadUIState

class ContactUsViewModel(val service:ApiService) : BaseViewModel() {
    /**
     * Both lists start empty: the ways opened in WeChat (deeplink) and the ways shown with a link.
     */
    internal val _contactUsUIState = MutableStateFlow(
        ContactPageUIState(
            PageLoadUIState(),
            jumpWayList = emptyList<Any>(),
            showWayList = emptyList<Any>()
        )
    )
    val contactUsUIState: StateFlow<ContactPageUIState> = _contactUsUIState.asStateFlow()

    /**
     * Loads the contact ways (ContactWayLoadJob): the load state and both lists follow the answer.
     */
    fun getContactUsWays() {
        viewModelScope.launch {
            ContactWayLoadJob()
        }
    }
}
