package cn.prirorel.netslsj.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.preload.KvStore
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
 * The search page as the search bar opens it: typing suggests, the IME search key shows the
 * result page with the server's dramas, and the word lands in the history list.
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

    private fun <T> await(what: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun keywordShowsResultsAndHistory() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Netslsj)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        val search = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, search).commitNow()
        val default = await { search.childFragmentManager.fragments.firstOrNull { it is SearchDefaultFragment } as SearchDefaultFragment? }
        // The back and clear-history icons can be hit.
        await { if (search.binding.backButton.height > 0) true else null }
        listOf(search.binding.backButton, default.binding.deleteButton).forEach { assertTrue(it.width > 0 && it.height > 0) }

        // Typing asks for suggestions and shows them.
        search.binding.searchInput.setText("归来")
        await { if (search.adapter.items.isNotEmpty()) true else null }
        assertTrue(search.adapter.items.all { (it as app.ui.state.SearchThinkItemUIState).words.contains("归来") })

        // The search key shows the result page with the matching dramas.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = await { search.childFragmentManager.fragments.firstOrNull { it is SearchResultFragment && it.isVisible } as SearchResultFragment? }
        await { if (result.resultAdapter.items.isNotEmpty()) true else null }
        val names = result.resultAdapter.items.map { (it as app.ui.state.SearchDramaItemUIState).name }
        assertTrue(names.isNotEmpty() && names.all { it.contains("归来") })
        // The word is kept in the history the default page lists.
        assertEquals(listOf("归来"), default.adapter.items)
    }
}
