/*
 * Drives SearchViewModel against a local API server started for each test, and compares its UI
 * states with answers read straight from the same server through ApiService. Setup stores the
 * server's address as the base url, fixes a device id and removes stored history, so each test
 * starts with an empty history. Tests wait for state that arrives asynchronously with await. The
 * empty-keyword test has no change to wait for, so it sleeps briefly and drains the main looper
 * instead.
 */
package cn.prirorel.netslsj.search

import android.os.Looper
import cn.prirorel.netslsj.await
import api.ApiService
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.data.api.SearchGetDataReqDTO
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Search: results for a keyword, the empty keyword, the history of five words, suggestions and
 * the recommended words, through SearchViewModel against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var api: ApiService
    private lateinit var vm: SearchViewModel

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("search-test-device", "device_id")
        // Without this, words saved by earlier tests would appear in the history assertions.
        KvStore.getMmkv().remove("search_history_words")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        vm = SearchViewModel(api)
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    /**
     * The search action runs on the last input set, so the words are set first.
     */
    private fun search(words: String) {
        vm.updateInputWords(words)
        vm.doSearchAction()
    }

    /** The name of a drama the server holds. */
    private fun someDramaName(): String =
        runBlocking { api.getData(SearchGetDataReqDTO("", "1", "21")) }.data!!.dramaList!![0].resourceName

    @Test
    fun keywordGivesTheServersDramasAndOpensOne() {
        val name = someDramaName()
        // A two-character prefix of a name the server holds makes sure at least that drama
        // matches.
        val keyword = name.take(2)
        search(keyword)
        await { vm.searchResultUIState.value.resultLoadUIState.loaded }
        val found = vm.searchResultUIState.value.dramaList
        // The expected list comes from the same server, and the assertion checks its order as well
        // as its names.
        val expected = runBlocking { api.getData(SearchGetDataReqDTO(keyword, "1", "21")) }.data!!.dramaList!!
        assertEquals(expected.map { it.resourceName }, found.map { it.name })
        assertTrue(found.all { it.name.contains(keyword) })
        // A result opens its drama.
        found[0].clickAction()
        val event = vm.clickToPageAction.value!!
        assertEquals(ActionType.DRAMA, event.actionType)
        assertEquals(found[0].dramaId, event.bundle!!.getInt("drama_id"))

        // A search the server cannot answer ends its loading, and the results found stay.
        LocalApiServer.stop()
        search(keyword)
        await { !vm.searchResultUIState.value.resultLoadUIState.isLoading }
        assertEquals(found, vm.searchResultUIState.value.dramaList)
    }

    @Test
    fun emptyKeywordDoesNothing() {
        search("")
        // No state should change here, so there is nothing to await; a short sleep plus draining
        // the main looper lets any stray work finish before checking.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.searchResultUIState.value.dramaList.isEmpty())
        assertTrue(vm.searchDefaultUIState.value.historyWords.isEmpty())
        assertEquals("", KvStore.get("", "search_history_words"))
        assertNull(vm.hideSoftKeyboard.value)
    }

    @Test
    fun historyKeepsTheLastFiveAndClears() {
        // Six searches against a limit of five: the oldest, "a", is dropped, and the newest comes
        // first.
        for (w in listOf("a", "b", "c", "d", "e", "f")) search(w)
        assertEquals(listOf("f", "e", "d", "c", "b"), vm.searchDefaultUIState.value.historyWords)
        // Searching a kept word again moves it to the front.
        search("c")
        assertEquals(listOf("c", "f", "e", "d", "b"), vm.searchDefaultUIState.value.historyWords)
        // A new page reads the stored history.
        val again = SearchViewModel(api)
        again.getSearchHistoryWords()
        await { again.searchDefaultUIState.value.historyWords.isNotEmpty() }
        assertEquals(listOf("c", "f", "e", "d", "b"), again.searchDefaultUIState.value.historyWords)
        // Clearing empties it, also in storage.
        again.searchDefaultUIState.value.clearHistoryEvent!!()
        assertTrue(again.searchDefaultUIState.value.historyWords.isEmpty())
        assertEquals("", KvStore.get("", "search_history_words"))
    }

    @Test
    fun suggestionsAndRecommendedWordsOpenTheirTargets() {
        val keyword = someDramaName().take(2)
        vm.doWordsThink(keyword)
        await { vm.thinkResultUIState.value.thinkList.isNotEmpty() }
        assertEquals(keyword, vm.thinkResultUIState.value.curInputWords)
        assertTrue(vm.thinkResultUIState.value.thinkList.all { it.words.contains(keyword) })

        vm.getRecommendWords()
        await { vm.searchDefaultUIState.value.recommendWords.isNotEmpty() }
        val words = vm.searchDefaultUIState.value.recommendWords
        val server = runBlocking { api.getDefaultData(cn.prirorel.netslsj.data.api.SearchGetDefaultDataReqDTO(1, 0, 1)) }.data!!.defaultContentList!!
        assertEquals(server.map { it.words }, words.map { it.keywords })
        // jump type 4 opens a drama, 5 a topic, 1 + "topup" the store; 20 does nothing.
        for ((word, item) in server.zip(words)) {
            // Resets the last click event, so each check reads the event from this word's click
            // and not one left over from the previous word.
            vm.clickToPageActionDone()
            // Words of jump type 20 have no click event at all.
            if (word.jumpType == 20) {
                assertNull(item.clickEvent)
                continue
            }
            item.clickEvent!!()
            val event = vm.clickToPageAction.value!!
            // Jump types not listed here are clicked, but their event is not checked.
            when (word.jumpType) {
                4 -> assertEquals(ActionType.DRAMA, event.actionType)
                5 -> assertEquals(ActionType.SUBJECT, event.actionType)
                1 -> assertEquals(ActionType.STORE, event.actionType)
            }
        }
    }
}
