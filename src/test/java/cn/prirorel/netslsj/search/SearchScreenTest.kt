package cn.prirorel.netslsj.search

import android.os.Looper
import cn.prirorel.netslsj.awaitValue
import android.view.inputmethod.EditorInfo
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.search.SearchDefaultFragment
import cn.prirorel.netslsj.page.search.SearchFragment
import cn.prirorel.netslsj.page.search.SearchResultFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search page, opened by its navigation id: typing shows suggestions, the IME search key shows
 * the result page with the server's dramas, and the word lands in the history list.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("search-screen-device", "device_id")
        KvStore.getMmkv().remove("search_history_words")
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    @Test
    fun keywordShowsResultsAndHistory() {
        // Nothing in the app opens the search page (README, "Parts nothing opens"): its navigation id does.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        host.navController.navigate(R.id.searchFragment)
        val search = awaitValue { host.childFragmentManager.primaryNavigationFragment as? SearchFragment }
        val default = awaitValue { search.childFragmentManager.fragments.firstOrNull { it is SearchDefaultFragment } as SearchDefaultFragment? }
        // The back and clear-history icons can be hit.
        awaitValue { if (search.binding.backButton.height > 0) true else null }
        listOf(search.binding.backButton, default.binding.deleteButton).forEach { assertTrue(it.width > 0 && it.height > 0) }

        // Typing asks for suggestions and shows them.
        search.binding.searchInput.setText("归来")
        awaitValue { if (search.binding.resultList.childCount > 0) true else null }
        assertEquals(View.VISIBLE, search.binding.resultList.visibility)
        assertTrue(search.adapter.items.all { (it as app.ui.state.SearchThinkItemUIState).words.contains("归来") })

        // The search key shows the result page with the matching dramas.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = awaitValue { search.childFragmentManager.fragments.firstOrNull { it is SearchResultFragment && it.isVisible } as SearchResultFragment? }
        awaitValue { if (result.resultAdapter.items.isNotEmpty()) true else null }
        val names = result.resultAdapter.items.map { (it as app.ui.state.SearchDramaItemUIState).name }
        assertTrue(names.isNotEmpty() && names.all { it.contains("归来") })
        // The word is kept in the history the default page lists.
        assertEquals(listOf("归来"), default.adapter.items)
    }
}
