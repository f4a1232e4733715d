/*
 * Keeps the home page's state in one flow and changes it only through copy updates. Those updates
 * cover the tab titles built from server tab data, the selected tab, the top background and the
 * watch-history card. The history card is fetched only when a user token is stored, youth mode is
 * off, and the card was not closed earlier on the same calendar day. Each tab's click lambda calls
 * tabItemClickAction in the companion, which maps the tab's jump type to a BaseViewModel click
 * action.
 */
package cn.prirorel.netslsj.viewmodel

import app.drama.ActionDispatcher
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.preload.KvStore
import app.ui.state.HomePageUIState
import app.ui.state.HomeTopicTitleUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.data.api.HomeTabData
import cn.prirorel.netslsj.data.api.HomeTabItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import api.ApiService
import app.ui.DeferredActionRunner
import app.ui.HomeTabLoad
import app.ui.state.HomeWatchHistoryUIState

class HomeViewModel(val service: ApiService) : BaseViewModel() {

    /**
     * Every method below changes this flow through update and copy, so any field a method doesn't
     * name keeps its last value.
     */
    val _homeUIState: MutableStateFlow<HomePageUIState> =
        MutableStateFlow(HomePageUIState(PageLoadUIState(), emptyList(), 0, "", 1, null, true, false))
    val homeUIState: StateFlow<HomePageUIState> = _homeUIState.asStateFlow()

    fun getHomeTitleList() {
        viewModelScope.launch {
            HomeTabLoad(this@HomeViewModel).invoke()
        }
    }

    fun getPrevWatchDramaInfo() {
        // historyIsClose is set to true only by hideWatchHistory(true), so once the card is
        // closed, every later call stops here and leaves the flag set.
        if (homeUIState.value.historyIsClose) {
            hideWatchHistory(true)
            return
        }
        // Once closed, the history card stays hidden for the rest of that day
        val tNow = System.currentTimeMillis()
        // KvStore.get takes the default first and the key second. A stored value of 0 means the
        // card was never closed, and 0 formats to a date that is not today.
        val time = KvStore.get(0L, "last_close_history_time") as Long
        // Both stamps are cut to a yyyy-MM-dd string in the default time zone, so only the
        // calendar day counts. A close at 23:59 and a check at 00:01 the next day give different
        // strings, and the card is fetched again.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val currentTime= dateFormat.format(Date(tNow))
        val lastTiem = dateFormat.format(Date(time))
        if (currentTime == lastTiem) {
            hideWatchHistory(true)
            return
        }
        // The fetch needs a non-empty stored token and youth mode off. Otherwise the card is
        // cleared but historyIsClose is set to false, so the next call checks these conditions
        // again.
        if ((KvStore.get("", "user_token") as CharSequence).isNotEmpty() && !KvStore.get(false, "youth_mode")) {
            viewModelScope.launch {
                // Only success changes the state, so a failed request leaves whatever card was
                // there before. The progress label joins the two numbers, for example episode 3 of
                // 20 becomes "3/20".
                requestApi { service.getPrevWatchDramaInfo() }
                    .onSuccess { drama -> _homeUIState.update { it.copy(historyDrama = HomeWatchHistoryUIState(drama.imageUrl, "${drama.serialNumber}/${drama.total}", drama.name, DeferredActionRunner(0, this@HomeViewModel), ActionDispatcher(this@HomeViewModel, 5, drama)::invoke)) } }
            }
        } else {
            hideWatchHistory(false)
        }
    }

    /**
     * A tapped banner or picture url of a home tab opens in the in-app web page.
     */
    fun doClickAction(url: String) = setupClickAction(ActionType.WEB, url)

    /**
     * Dropping historyDrama removes the card whether it was closed or merely not allowed. The flag
     * records which of the two it was.
     */
    fun hideWatchHistory(isHidden: Boolean) = _homeUIState.update { it.copy(historyDrama = null, historyIsClose = isHidden) }

    fun makeTitleSuccess(data: HomeTabData) {
        _homeUIState.update {
            it.copy(
                pageLoadState = PageLoadUIState(
                    homeTabAdapterItem = data.homeTabs.isNotEmpty(),
                    isNoData = data.homeTabs.isEmpty()
                ),
                tabTitles = data.homeTabs.mapIndexed { index, item ->
                    HomeTopicTitleUIState(
                        id = item.id,
                        titleName = item.name,
                        imgWidth = item.width?:1,
                        imgHeight = item.height?:1,
                        defaultImg = item.defaultImg?:"",
                        selectImg = item.selectImg?:"",
                        selected = index == 0,
                        defaultTxtColor = data.tabConfig.defaultTxtColor,
                        selectTxtColor = data.tabConfig.selectTxtColor,
                        isImageTitle = item.type==2,
                        topicId = item.topicId,
                        targetType = item.jumpType,
                        targetValue = item.jumpValue,
                        onClickJumpAction = { tabItemClickAction(item, this) }
                    )
                },
                tabBgColor = try {Color.parseColor(data.tabConfig.bgColor)}catch (e: Exception){Color.TRANSPARENT}
            )
        }
    }

    fun updateTopViewBg(topBgUrl: String, color: Int) {
        // A non-empty url makes the tab bar transparent. An empty url leaves the bar colour as it
        // was but still stores the empty url and the new colour.
        _homeUIState.update {  it.copy(tabBgColor = if (topBgUrl.isEmpty()) it.tabBgColor else Color.TRANSPARENT,  topViewImg = topBgUrl, topViewColor = color) }
    }

    fun updateTabChoose(id: Int) {
        // Every title is rebuilt with the selection set by id. An id that matches no tab leaves
        // none selected, and tabs sharing an id are all selected together.
        _homeUIState.update {
            it.copy(
                tabTitles = it.tabTitles.map { checkedItem ->
                    HomeTopicTitleUIState(
                        id = checkedItem.id,
                        titleName = checkedItem.titleName,
                        imgWidth = checkedItem.imgWidth,
                        imgHeight = checkedItem.imgHeight,
                        defaultImg = checkedItem.defaultImg,
                        selectImg = checkedItem.selectImg,
                        selected = checkedItem.id == id,
                        defaultTxtColor = checkedItem.defaultTxtColor,
                        selectTxtColor = checkedItem.selectTxtColor,
                        isImageTitle = checkedItem.isImageTitle,
                        topicId = checkedItem.topicId,
                        targetType = checkedItem.targetType,
                        targetValue = checkedItem.targetValue,
                        onClickJumpAction = checkedItem.onClickJumpAction
                    )
                }
            )
        }
    }

    fun onViewScrollStatus() {
        // The state is updated only when the card exists and is expanded, so scrolling doesn't
        // emit a new state each time.
        if (homeUIState.value.historyDrama != null && homeUIState.value.historyExpand) {
            _homeUIState.update { it.copy(historyExpand = false) }
        }
    }

    companion object {
        /** A home tab's own jump (also ActionDispatcher kind 4). */
        @JvmStatic
        fun tabItemClickAction(item: HomeTabItem, vm: HomeViewModel) {
            vm.run {
                // Jump types 1, 3, 4 and 5 each map to a click action. Any other type, including
                // 2, does nothing.
                when (item.jumpType) {
                    1 -> setupClickAction(ActionType.WEB, item.jumpValue)
                    3 -> setupClickAction(ActionType.STORE, item.jumpValue)
                    4 -> setupClickAction(ActionType.OUTSIDE_WEB, item.jumpValue)
                    5 -> setupClickAction(ActionType.DRAMA, item.jumpValue)
                }
            }
        }
    }
}
