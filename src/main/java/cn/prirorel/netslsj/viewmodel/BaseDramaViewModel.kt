/*
 * Holds the player page's shared UI state: click actions, the episode selection dialog flag, seek
 * bar progress and the floating view. Touch callbacks from the seek bar set isSeeking and end with
 * a SEEK_TO action, which the page collects from clickAction. Collecting a drama needs a stored
 * login token, and without one the page is sent to login.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.preload.KvStore
import app.ui.collectDramaCall
import app.ui.dramaFloatingLoader
import app.ui.state.DramaFloatingUIState
import app.ui.ClickAction as DramaClickAction
import uistate.ProgressUIState

open class BaseDramaViewModel(val service: ApiService) : BaseViewModel() {
    /**
     * As a StateFlow it drops a value equal to the current one, so the same action set twice in a
     * row reaches collectors only once.
     */
    private val _clickAction = MutableStateFlow<DramaClickAction?>(null)
    val clickAction: StateFlow<DramaClickAction?> = _clickAction.asStateFlow()

    private val _doOpenSelectionDialogAction = MutableStateFlow<Boolean?>(null)
    val doOpenSelectionDialogAction: StateFlow<Boolean?> = _doOpenSelectionDialogAction.asStateFlow()

    /**
     * Starts at zero progress and duration, not seeking.
     */
    private val _progressUIState = MutableStateFlow(ProgressUIState(progress = 0, duration = 0, isSeeking = false))
    val progressUIState: StateFlow<ProgressUIState> = _progressUIState.asStateFlow()

    /**
     * Public and mutable, so code outside the class can write the floating view state directly; it
     * stays null until something sets it.
     */
    val _floatingViewUIState = MutableStateFlow<DramaFloatingUIState?>(null)
    val floatingViewUIState: StateFlow<DramaFloatingUIState?> = _floatingViewUIState.asStateFlow()

    fun updateSelectionDialogShown(shown: Boolean?) {
        _doOpenSelectionDialogAction.value = shown
    }

    fun getDramaFloatingData() {
        // Hidden for the rest of the day once closed; the page binds a DramaFloatingUIState.
        viewModelScope.launch {
            dramaFloatingLoader()
        }
    }

    fun doClickAction(action: DramaClickAction?) {
        _clickAction.value = action
    }

    fun onStartTrackingTouchBar() {
        _progressUIState.update {
            it.copy(isSeeking = true)
        }
    }

    fun onStopTrackingTouchBar() {
        // SEEK_TO is emitted before isSeeking is cleared, so a collector reacting to it still
        // reads isSeeking true.
        doClickAction(DramaClickAction.SEEK_TO)
        _progressUIState.update {
            it.copy(isSeeking = false)
        }

    }

    /**
     * Applies even while seeking; nothing here holds progress back during a drag.
     */
    fun updateProgress(progress: Int, duration: Int) {
        _progressUIState.update {
            it.copy(progress = progress, duration = duration)
        }
    }

    /**
     * No-op by default; subclasses override it to react to a new collect status.
     */
    open fun updateDramaCollectStatus(status: Int) {

    }

    //收藏
    fun doCollectChangeAction(dramaId: Int) {
        val key = "user_token"
        val token: String = KvStore.get("", key)
        // A non-empty token counts as logged in; otherwise the page gets JUMP_LOGIN and no request
        // is sent.
        if (token.isNotEmpty()) {
            viewModelScope.launch {
                // The server toggles it; a failure's message is shown (app/ui/CollectDramaCall).
                collectDramaCall(dramaId)
            }
        } else {
            doClickAction(DramaClickAction.JUMP_LOGIN)
        }
    }


}
