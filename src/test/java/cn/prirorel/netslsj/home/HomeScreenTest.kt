package cn.prirorel.netslsj.home

import cn.prirorel.netslsj.words
import cn.prirorel.netslsj.find
import android.content.Intent
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.dragIntoView
import app.ui.state.SectionType
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.tap
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.preload.KvStore
import kotlinx.coroutines.runBlocking
import network.RetrofitClient
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.databinding.FragmentHomeBindingImpl
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.databinding.FragmentMainBindingImpl
import cn.prirorel.netslsj.page.MainFragment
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
 * The home tab as a user meets them: the app starts, the main page shows the server's topic tabs
 * and the first topic's templates, a template drama opens the drama page, another tab shows its
 * own feed, and in youth mode Home alone stays, with its text leading to the youth-mode page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("home-screen-device", "device_id")
        KvStore.put(true, "agree_privacy_service")
        KvStore.put(true, "SHOWED_HOME_LANGUAGE_POP")
        KvStore.put(false, "youth_mode")
        KvStore.getMmkv().remove("search_history_words")
    }

    @After
    fun tearDown() = LocalApiServer.stop()






    @Test
    fun homeShowsTheServersTabsAndTemplatesAndOpensADrama() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue { activity.supportFragmentManager.find { it is HomeFragment && it.homeViewModel.homeUIState.value.tabTitles.isNotEmpty() } as HomeFragment? }
        val tabs = home.homeViewModel.homeUIState.value.tabTitles
        // The tab bar lists the titles.
        val tabBar = home.binding2.listView
        awaitValue { if (tabBar.childCount == tabs.size) true else null }
        assertTrue(tabs.all { it.titleName in words(tabBar) })
        // Each topic title is wide enough to be seen and tapped.
        (0 until tabBar.childCount).map(tabBar::getChildAt).forEach { assertTrue("topic title ${it.width} wide", it.width >= 48) }
        // The first topic's page shows its template sections.
        val page = awaitValue { home.childFragmentManager.find { it is TemplateHomeFragment && it.mAdapter.itemCount > 0 } as TemplateHomeFragment? }
        assertEquals(page.initExtra().templatePageUIState.value.templateList.size, page.mAdapter.itemCount)

        // A hot-list drama, dragged into view, opens the drama page.
        var drama: View? = null
        dragIntoView(page.binding.list) { page.binding.list.findViewById<RecyclerView>(R.id.rvHotList)?.getChildAt(0)?.also { drama = it } }
        tap(drama!!)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        awaitValue { if (host.navController.currentDestination?.id == R.id.dramaFragment) true else null }
    }

    @Test
    fun anOutsideLinkOfATopicPageOpensTheSystemBrowser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = awaitValue { activity.supportFragmentManager.find { it is TemplateHomeFragment && it.isResumed } as TemplateHomeFragment? }
        page.initExtra().setupClickAction(ActionType.OUTSIDE_WEB, "https://example.org/offer")
        val intent = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/offer", intent.dataString)
        assertEquals(null, page.initExtra().clickToPageAction.value)
    }

    @Test
    fun aSecondTopicTabShowsItsFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue { activity.supportFragmentManager.find { it is HomeFragment && it.homeViewModel.homeUIState.value.tabTitles.size > 1 } as HomeFragment? }
        val tabBar = home.binding2.listView
        awaitValue { if (tabBar.childCount > 1) true else null }
        tap(tabBar.getChildAt(1))
        // The second tab is selected and its page, resumed, shows that topic's templates.
        val second = home.homeViewModel.homeUIState.value.tabTitles[1]
        assertTrue(second.isSelected())
        assertEquals(1, home.binding2.pager.currentItem)
        val page = awaitValue { (home.cachedTabs[second.id] as TemplateHomeFragment?)?.takeIf { it.isResumed && it.mAdapter.itemCount > 0 } }
        assertEquals(second.topicId, page.initExtra().mTopicId)
        assertEquals(page.initExtra().templatePageUIState.value.templateList.size, page.mAdapter.itemCount)
        // Its channel, with no dramas yet, shows its empty list when dragged into view.
        val channelAt = page.initExtra().templatePageUIState.value.templateList.indexOfFirst { (it as TemplateItemUIState).templateType == SectionType.CHANNEL }
        dragIntoView(page.binding.list) { page.binding.list.findViewHolderForAdapterPosition(channelAt)?.itemView?.findViewById<View>(R.id.dramaList) }

        // A watched episode gives the continue-watching card; its close icon can be hit.
        val api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        KvStore.put(runBlocking { api.visitorLogin() }.token, "user_token")
        runBlocking { api.getDramaProgress(api.getDramaList(2)[0].videoId, 30) }
        home.homeViewModel.getPrevWatchDramaInfo()
        val card = home.binding2 as FragmentHomeBindingImpl
        val close = awaitValue { listOf(card.mboundView17, card.mboundView18).firstOrNull { it.visibility == View.VISIBLE && card.rootLayout.height > 0 } }
        awaitValue { if (close.width > 0 && close.height > 0) true else null }
    }

    @Test
    fun youthModeOffersOnlyHomeAndItsTextOpensTheYouthModePage() {
        KvStore.put(true, "youth_mode")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue { activity.supportFragmentManager.find { it is HomeFragment && it.isResumed } as HomeFragment? }
        // No tab bar: Home is the only page.
        val main = activity.supportFragmentManager.find { it is MainFragment } as MainFragment
        assertEquals(View.GONE, (main.binding as FragmentMainBindingImpl).mboundView7.visibility)
        // The youth-mode text, above the feed, leads to the youth-mode page, where the mode is turned off.
        val text = (home.binding2 as FragmentHomeBindingImpl).mboundView4
        awaitValue { if (text.height > 0) true else null }
        assertTrue(text.text.isNotBlank())
        tap(text)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        awaitValue { if (host.navController.currentDestination?.id == R.id.youthModeFragment) true else null }
    }
}
