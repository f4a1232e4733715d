package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.state.ContactPageUIState
import app.ui.state.PageLoadUIState

class ContactUsViewModel(private val service:ApiService) : BaseViewModel() {
    /**
     * Both lists start empty; promotionOrders is never filled in this class.
     */
    private val _contactUsUIState = MutableStateFlow(
        ContactPageUIState(
            PageLoadUIState(),
            contactWays = emptyList(),
            promotionOrders = emptyList()
        )
    )
    val contactUsUIState: StateFlow<ContactPageUIState> = _contactUsUIState.asStateFlow()

    /**
     * Only contactWays is replaced; the page load state stays unchanged, even on failure.
     */
    fun getContactUsWays() {
        viewModelScope.launch {
            requestApi {
                service.getContactUsWays()
            }.onSuccess { ways ->
                _contactUsUIState.update { it.copy(contactWays = ways) }
            }
        }
    }
}
