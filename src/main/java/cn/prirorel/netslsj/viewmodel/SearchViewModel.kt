/*
 * Backs the search page: it holds the typed text, live keyword suggestions, the result list, the
 * history and recommend words, and a keyboard-hide signal, each as a StateFlow the UI collects.
 * Text arrives through updateInputWords, and doSearchAction later reads it back from that flow. A
 * search stops pending suggestions, puts the words at the head of the stored history and loads the
 * first page of results. doWordsThink runs suggestions on their own job, so only the newest
 * request is kept alive. Each result item carries a click lambda that goes back through
 * setupClickAction.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.api.SearchGetDataReqDTO
import cn.prirorel.netslsj.data.api.SearchGetDefaultDataReqDTO
import cn.prirorel.netslsj.data.api.SearchLiveSearchReqDTO
import cn.prirorel.netslsj.data.api.SearchResultDramaData
import app.component.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.preload.KvStore
import cn.prirorel.netslsj.data.api.SearchRecommendWords
import app.ui.DeferredActionRunner
import app.ui.LoadSearchRecommend
import app.ui.SearchHistoryLoader
import kotlinx.coroutines.CoroutineScope
import app.ui.state.PageLoadUIState
import app.ui.state.SearchRecommendWordsUIState
import app.ui.state.SearchThinkItemUIState
import app.ui.state.SearchDefaultUIState
import app.ui.state.SearchDramaItemUIState
import app.ui.state.SearchResultUIState
import app.ui.state.SearchThinkResultUIState

class SearchViewModel(
    val apiService: ApiService
) : BaseViewModel() {

    /**
     * Starts as not empty with no history, so the page shows its default content until history is
     * loaded or a search is made.
     */
    @JvmField
    val _searchDefaultUIState = MutableStateFlow(
        SearchDefaultUIState(false, emptyList(), null, emptyList())
    )
    val searchDefaultUIState: StateFlow<SearchDefaultUIState> = _searchDefaultUIState.asStateFlow()

    private val _inputWordsUIState = MutableStateFlow("")
    val inputWordsUIState: StateFlow<String> = _inputWordsUIState.asStateFlow()

    val _thinkResultUIState = MutableStateFlow(
        SearchThinkResultUIState()
    )
    val thinkResultUIState: StateFlow<SearchThinkResultUIState> = _thinkResultUIState.asStateFlow()

    private val _searchResultUIState = MutableStateFlow(
        SearchResultUIState(PageLoadUIState(), emptyList(), emptyList())
    )
    val searchResultUIState: StateFlow<SearchResultUIState> = _searchResultUIState.asStateFlow()

    private val _hideSoftKeyboard = MutableStateFlow<Boolean?>(null)
    val hideSoftKeyboard: StateFlow<Boolean?> = _hideSoftKeyboard.asStateFlow()

    /**
     * Holds the current suggestion request so that a newer one, or a search, can cancel it before
     * its result lands.
     */
    private var thinkWordsJob: Job? = null

    /**
     * Sent as the flag of the next suggestion request, then reset to false once that request
     * succeeds, so it applies to one request only.
     */
    var curOnlySearchResult: Boolean = false

    fun updateInputWords(words: String) {
        // MutableStateFlow skips equal values anyway; the check only avoids a needless write.
        if (_inputWordsUIState.value != words) {
            _inputWordsUIState.value = words
        }
    }

    fun doSearchAction() {
        val curWords = _inputWordsUIState.value
        if (curWords.isEmpty()) return
        hideSoftKeyboard()

        cancelWordsThink()
        //search history
        if (curWords.isNotEmpty()) {
            // The history is a single comma-joined string, newest first.
            val curHistory = KvStore.get("", "search_history_words") as String
            val cacheWordsList = if (curHistory.isNotEmpty()) {
                curHistory.split(",")
            } else {
                emptyList()
            }.toMutableList()

            // Removing earlier copies first means a repeated search moves to the front instead of
            // appearing twice.
            val existWords = cacheWordsList.filter { it == curWords }
            cacheWordsList.removeAll( existWords )

            // This caps the list at 5. For example, "a,b,c,d,e" searched with "f" drops "e" and
            // gives "f,a,b,c,d", while searching "c" first removes "c", leaves 4 entries and gives
            // "c,a,b,d,e".
            if( cacheWordsList.size >= 5 ) {
                cacheWordsList.removeAt( cacheWordsList.size - 1 )
            }

            cacheWordsList.add(0, curWords)
            updateSearchDefaultEmpty( cacheWordsList )
            val newHistory = StringBuilder()
            cacheWordsList.map {
                if (newHistory.isNotEmpty()) {
                    newHistory.append(",")
                }
                newHistory.append(it)
            }
            KvStore.put(newHistory.toString(), "search_history_words")
        }

        // Kept so that a failed request puts back the state the page had before, rather than
        // leaving it stuck loading.
        val previousLoadUIState = _searchResultUIState.value.resultLoadUIState
        _searchResultUIState.update { it.copy(resultLoadUIState = PageLoadUIState(isLoading = true)) }
        viewModelScope.launch {
            requestApi {
                // Always asks for page 1 with 21 items, so a new search replaces the list instead
                // of adding to it.
                apiService.getData(
                    SearchGetDataReqDTO(
                        searchVal = curWords,
                        page = "1",
                        pageSize = "21"
                    )
                )
            }.onSuccess { result ->
                _searchResultUIState.update {
                    // A null drama list maps to an empty one, which marks the page as successful
                    // but empty.
                    val dramaList = mapperSearchDramaUIState(result.data?.dramaList)
                    it.copy(
                        resultLoadUIState = PageLoadUIState(isSuccess = true, isEmpty = dramaList.isEmpty()),
                        dramaList = dramaList
                    )
                }
            }.onFailure {
                _searchResultUIState.update { it.copy(resultLoadUIState = previousLoadUIState) }
            }
        }
    }

    fun doWordsThink(words: String) {
        cancelWordsThink()
        // Cancelling first means suggestions for an older text cannot overwrite those for newer
        // text.
        thinkWordsJob = viewModelScope.launch {
            requestApi {
                apiService.liveSearch(
                    SearchLiveSearchReqDTO(
                        searchVal = words,
                        flag = curOnlySearchResult,
                    )
                )
            }.onSuccess { result ->
                curOnlySearchResult = false
                // The result stores the words it was asked for, so the UI can match it against the
                // current input.
                _thinkResultUIState.value = SearchThinkResultUIState(
                    words,
                    result.data?.keywordList?.map { SearchThinkItemUIState(it) } ?: emptyList()
                )
            }
        }
    }

    /**
     * Returns null when no suggestion job was ever started.
     */
    fun cancelWordsThink(): Unit? = thinkWordsJob?.cancel()

    fun resetThinkResult() {
        _thinkResultUIState.value = SearchThinkResultUIState()
    }

    /**
     * A null list gives an empty list. Each drama takes the first corner of type 1, 2 and 3 as its
     * top-left, top-right and bottom-left icon, and an empty string where a type is missing.
     */
    fun mapperSearchDramaUIState(list: List<SearchResultDramaData>?): List<SearchDramaItemUIState> {
        return list?.map {
            val id = it.videoId
            val img = it.tinyImg
            val topLeftLabel = it.cornerList?.find { corner ->
                corner.cornerType == 1
            }?.cornerImgUrl ?: ""
            val topRightLabel = it.cornerList?.find { corner ->
                corner.cornerType == 2
            }?.cornerImgUrl ?: ""
            val bottomLeftLabel = it.cornerList?.find { corner ->
                corner.cornerType == 3
            }?.cornerImgUrl ?: ""
            val dramaName = it.resourceName
            // Completed dramas show a string resource; otherwise the text is updated/total
            // episodes, for example "12/40".
            val topRightDescription = if (it.updateStatus == "complete") {
                AppContext.getApp().getString(R.string.home_hint_update_complete)
            } else {
                "${it.updateSubsets}/${it.subsets}"
            }
            SearchDramaItemUIState(
                dramaId = id,
                imgUrl = img,
                leftTopIcon = topLeftLabel,
                rightTopIcon = topRightLabel,
                leftBottomIcon = bottomLeftLabel,
                name = dramaName,
                rightBottomText = topRightDescription,
                clickAction = { searchResultClickAction(this, it) }
            )
        } ?: emptyList()
    }

    /**
     * A recommended word's tap: 1 with "topup" opens the store, 4 a drama, 5 a topic; other types
     * do nothing.
     */
    fun jumpDrama(words: SearchRecommendWords) {
        when (words.jumpType) {
            1 -> if (words.jumpValue == "topup") {
                setupClickAction(BaseViewModel.ActionType.STORE, "search recommend")
            }
            4 -> setupClickAction(BaseViewModel.ActionType.DRAMA, words.jumpValue)
            5 -> setupClickAction(BaseViewModel.ActionType.SUBJECT, words.jumpValue)
        }
    }

    /**
     * Works as a one-shot event that the UI must acknowledge with hideSoftKeyboardDone.
     */
    fun hideSoftKeyboard() {
        _hideSoftKeyboard.value = true
    }

    fun hideSoftKeyboardDone() {
        // Going back to null matters because a StateFlow drops an equal value, so a second true
        // would never reach the UI without it.
        _hideSoftKeyboard.value = null
    }

    private fun updateSearchDefaultEmpty( historyWords: List<String> ) {
        _searchDefaultUIState.update {
            // isEmpty can only turn from true to false here. A page already showing content stays
            // non-empty even if the new history list is empty.
            it.copy(
                isEmpty = if( it.isEmpty ) historyWords.isEmpty() else false,
                historyWords = historyWords,
                clearHistoryEvent = DeferredActionRunner(1, this)
            )
        }
    }

    fun getSearchHistoryWords() {
        // The loader object is cast to a suspend block and launched as the coroutine body itself.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SearchHistoryLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun getRecommendWords() {
        viewModelScope.launch { LoadSearchRecommend(this@SearchViewModel) }
    }

    companion object {
        /** A search result opens its drama (also ActionDispatcher kind 8). */
        @JvmStatic
        fun searchResultClickAction(vm: SearchViewModel, data: SearchResultDramaData) {
            vm.setupClickAction(
                actionType = BaseViewModel.ActionType.DRAMA,
                realId = data.videoId.toString(),
                coverUrl = data.tinyImg
            )
        }
    }
}
