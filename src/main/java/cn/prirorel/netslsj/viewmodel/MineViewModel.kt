package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import android.os.Handler
import android.os.Looper
import app.component.AppContext
import app.ui.FirebaseEvent
import app.ui.MineCallable
import app.ui.MineRemoveItemLambda
import app.ui.MineUpdateStateLambda
import app.ui.loadMineDramaHistory
import app.ui.loadUserInfo
import app.ui.loadVersionConfig
import app.ui.state.MineDramaItemUIState
import app.ui.state.MinePageUIState
import app.ui.state.PageLoadUIState
import app.ui.state.UpdateVersionUIState
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import com.umeng.commonsdk.a_2
import uistate.MineAction

/**
 * The Mine tab: the user's profile, VIP and coin balance, the watch-history and collection lists,
 * and the page's click events. The request bodies are the app.ui extensions (loadUserInfo,
 * loadMineDramaHistory, loadVersionConfig, MineRemoveItemLambda, MineUpdateStateLambda).
 */
class MineViewModel(val apiService: ApiService) : BaseViewModel() {

    @JvmField
    val _minePageUIState = MutableStateFlow(
        MinePageUIState(
            false, "", "", "", false, "", -1, 0, 0, "",
            emptyList(), emptyList(), PageLoadUIState(isLoading = true), PageLoadUIState(isLoading = true),
            false, null, null
        )
    )
    val minePageUIState: StateFlow<MinePageUIState> = _minePageUIState.asStateFlow()

    @JvmField
    val _versionUIState = MutableStateFlow(UpdateVersionUIState("", "", "", false))
    val versionUIState: StateFlow<UpdateVersionUIState> = _versionUIState.asStateFlow()

    private val _doFirebaseClick = MutableStateFlow<MineAction?>(null)
    val doFirebaseClick: StateFlow<MineAction?> = _doFirebaseClick.asStateFlow()

    /** The user last answered by getUserInfo. */
    var userData: UserData? = null

    /** True until the first resume; the first load comes from setupMineBaseInfo. */
    var isFirst = true

    /** Sets the page's own actions and loads the user, the dramas and the version config. */
    fun setupMineBaseInfo() {
        _minePageUIState.update {
            it.copy(onVipClick = { MineCallable(this, 1).invoke() })
        }
        getUserInfo()
        getMineDramas()
        loadVersionConfig()
    }

    fun getUserInfo() = loadUserInfo()

    fun getMineDramas() = loadMineDramaHistory()

    /** false shows the watch history, true the collection. */
    fun updateListTabChecked(isCollect: Boolean) {
        _minePageUIState.update { it.copy(selectIsCollect = isCollect) }
    }

    /** Turns a click event into the page's action; null marks the last action done. */
    fun clickFirebaseType(event: FirebaseEvent?) {
        _doFirebaseClick.value = when (event) {
            FirebaseEvent.MINE_INFO -> MineAction.MINE_INFO
            FirebaseEvent.CONTACT_US -> MineAction.CONTACT_US
            FirebaseEvent.GOLD_DETAIL -> MineAction.GOLD_DETAIL
            null -> null
        }
    }

    /** Removes a watch-history entry on the server, then from the list. */
    fun doDeleteMineDrama(id: Int) {
        viewModelScope.launch(block = MineRemoveItemLambda(this, id))
    }

    /** Collects or uncollects a drama from the long-press menu. */
    fun doCollectChangeAction(item: MineDramaItemUIState) {
        viewModelScope.launch(block = MineUpdateStateLambda(this, item))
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

    companion object {
        /** Runs the copy-id action of the user shown. */
        @JvmStatic
        fun copyUserId(model: MineViewModel): Any {
            model.minePageUIState.value.onCopyId?.invoke()
            return Unit
        }

        /** The VIP row: opens the store for the user shown (user type 3 gets a notice instead). */
        @JvmStatic
        fun openUserCenter(model: MineViewModel): Any {
            val user = model.userData ?: return Unit
            if (user.userType == 3) {
                a_2.l(AppContext.getContext(), AppContext.getApplication().getString(2131951643), Handler(Looper.getMainLooper()))
            } else {
                model.setupClickAction(ActionType.STORE, "user_center")
            }
            return Unit
        }
    }
}
