package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.ui.MineInfoLoad
import app.ui.MineInfoUpdate
import app.ui.requestWithErrorToast
import app.ui.state.PageLoadUIState
import app.ui.state.PersonalInfoUIState
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Personal info: the user's head, name, login type, phone and email (MineInfoUpdate), and the
 * phone and email the bind dialogs send (MineInfoLoad, requestWithErrorToast).
 */
class MineInfoViewModel(val service: ApiService) : BaseViewModel() {

    @JvmField
    val _mineInfoUIState = MutableStateFlow(
        PersonalInfoUIState.create(PageLoadUIState(showLoading = true), "", -1, -1, "", "", "")
    )
    val mineInfoUIState: StateFlow<PersonalInfoUIState> = _mineInfoUIState.asStateFlow()

    /** The page's data state; every new value means the content can be shown. */
    val mineDataState: StateFlow<PersonalInfoUIState> = mineInfoUIState

    fun getUserInfo() {
        viewModelScope.launch { MineInfoUpdate(this@MineInfoViewModel)() }
    }

    /** Binds [phone] to the account; [onFinish] runs once the server took it. */
    fun bindPhone(phone: String, onFinish: () -> Unit) {
        viewModelScope.launch { MineInfoLoad(this@MineInfoViewModel, phone, onFinish)() }
    }

    /** Binds [email] to the account; [onFinish] runs once the server took it. */
    fun bindEmail(email: String, onFinish: () -> Unit) {
        viewModelScope.launch { requestWithErrorToast(this@MineInfoViewModel, email, onFinish) }
    }

    // Login types 3 and 4 share one icon; otherwise only types 9 and 10 have one
    fun getLoginTypeRes(type: Int, identity: Int) = if (identity != 3 && identity != 4) {
        when (type) {
            9 -> 2131231020
            10 -> 2131231019
            else -> -1
        }
    } else {
        2131231015
    }
}
