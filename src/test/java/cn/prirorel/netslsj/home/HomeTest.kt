package cn.prirorel.netslsj.home

import android.os.Looper
import cn.prirorel.netslsj.await
import api.ApiService
import app.preload.KvStore
import app.ui.state.SectionType
import app.ui.state.TemplateItemUIState
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import cn.prirorel.netslsj.viewmodel.TemplateViewModel
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home tab: topic tabs, template sections and their routes, and the continue-watching card,
 * through the app's view models against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("home-test-device", "device_id")
        KvStore.put("", "user_token")
        KvStore.put(false, "youth_mode")
        KvStore.put(0L, "last_close_history_time")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    /** Runs the main looper until [done] holds (requests answer on OkHttp threads). */

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun loadTemplates(topicId: Int): TemplateViewModel {
        val vm = TemplateViewModel(api)
        vm.setupTopicBasicInfo(0, topicId)
        vm.getTemplateList(false, 1)
        await { vm.templatePageUIState.value.templateList.isNotEmpty() }
        return vm
    }

    @Test
    fun homeTabsAndTemplatesComeFromTheServer() {
        val home = HomeViewModel(api)
        home.getHomeTitleList()
        await { home.homeUIState.value.tabTitles.isNotEmpty() }
        val tabs = home.homeUIState.value.tabTitles
        val serverTabs = runBlocking { api.getHomeTitleList() }.homeTabs
        assertEquals(serverTabs.map { it.name }, tabs.map { it.titleName })
        assertEquals(serverTabs.map { it.topicId }, tabs.map { it.topicId })
        // The first tab starts selected; choosing another moves the selection.
        assertTrue(tabs[0].isSelected())
        home.updateTabChoose(tabs[1].id)
        assertEquals(tabs.indices.map { it == 1 }, home.homeUIState.value.tabTitles.map { it.isSelected() })

        val templates = loadTemplates(tabs[0].topicId)
        val types = templates.templatePageUIState.value.templateList.map { (it as TemplateItemUIState).templateType }
        // The server's sections in its order, each as its kind: slide, carousel banner, pictures,
        // hot list, channel, grid (temp_style) or rank (three dramas at least).
        val records = runBlocking { api.getTemplateList(tabs[0].topicId, 1) }.templates
        val expected = records.mapNotNull { t ->
            when (t.type) {
                "slide" -> SectionType.DRAMA_SLIDE
                "multi" -> if (t.config.layout == "carousel") SectionType.BANNER else SectionType.CONCAT_PIC
                "list" -> if (t.dramaList.isEmpty()) null else SectionType.HOT_LIST
                "channel" -> SectionType.CHANNEL
                "episode" -> if (t.config.episodeIds == true) SectionType.DRAMA_GRID else if (t.dramaList.size >= 3) SectionType.DRAMA_RANK else null
                else -> null
            }
        }
        assertEquals(expected, types)
        assertTrue(types.containsAll(listOf(SectionType.DRAMA_SLIDE, SectionType.BANNER, SectionType.HOT_LIST, SectionType.DRAMA_RANK)))
        val page = templates.templatePageUIState.value
        assertEquals(1, page.curPage)
        assertFalse(page.pageLoadUIState.isEmpty)
    }

    @Test
    fun templateItemsRouteToTheirPages() {
        val vm = loadTemplates(1)
        val sections = vm.templatePageUIState.value.templateList.map { it as TemplateItemUIState }
        // A banner of jump type "episode" opens that drama.
        val banner = sections.first { it.templateType == SectionType.BANNER }.banner.bannerList.first { it.jumpType == "episode" }
        banner.clickAction()
        val toDrama = vm.clickToPageAction.value!!
        assertEquals(ActionType.DRAMA, toDrama.actionType)
        assertEquals(banner.jumpValue!!.toInt(), toDrama.bundle!!.getInt("drama_id"))
        vm.clickToPageActionDone()
        assertNull(vm.clickToPageAction.value)
        // A hot-list drama opens its drama too.
        val hot = sections.first { it.templateType == SectionType.HOT_LIST }.hotList.dramaList[0] as app.ui.state.TemplateHotDramaItemUIState
        hot.clickAction()
        assertEquals(hot.albumId, vm.clickToPageAction.value!!.bundle!!.getInt("drama_id"))
    }

    @Test
    fun continueWatchingCardFollowsTokenYouthModeAndClose() {
        val home = HomeViewModel(api)
        // Without a token no card is asked for.
        home.getPrevWatchDramaInfo()
        idle()
        assertNull(home.homeUIState.value.historyDrama)
        assertFalse(home.homeUIState.value.historyIsClose)

        // A visitor who watched an episode gets the card.
        val user = runBlocking { api.visitorLogin() }
        KvStore.put(user.token, "user_token")
        val episode = runBlocking { api.getDramaList(2) }[0]
        runBlocking { api.getDramaProgress(episode.videoId, 30) }
        home.getPrevWatchDramaInfo()
        await { home.homeUIState.value.historyDrama != null }
        val card = home.homeUIState.value.historyDrama!!
        val drama = runBlocking { api.getDramaDetail(2) }
        assertEquals(drama.name, card.dramaName)
        // Tapping it continues that drama's episode.
        card.continuePlayAction()
        val event = home.clickToPageAction.value!!
        assertEquals(ActionType.DRAMA, event.actionType)
        assertEquals(2, event.bundle!!.getInt("drama_id"))
        assertEquals(episode.videoId, event.bundle!!.getInt("target_part_id"))

        // Youth mode hides it.
        KvStore.put(true, "youth_mode")
        home.getPrevWatchDramaInfo()
        assertNull(home.homeUIState.value.historyDrama)
        KvStore.put(false, "youth_mode")
        home.getPrevWatchDramaInfo()
        await { home.homeUIState.value.historyDrama != null }

        // Closing hides it for the rest of the day, also for a new page.
        home.homeUIState.value.historyDrama!!.closeAction()
        assertNull(home.homeUIState.value.historyDrama)
        assertTrue(home.homeUIState.value.historyIsClose)
        val reopened = HomeViewModel(api)
        reopened.getPrevWatchDramaInfo()
        idle()
        assertNull(reopened.homeUIState.value.historyDrama)
        assertTrue(reopened.homeUIState.value.historyIsClose)
        // A close from an earlier day no longer counts.
        KvStore.put(System.currentTimeMillis() - 2 * 86_400_000L, "last_close_history_time")
        val nextDay = HomeViewModel(api)
        nextDay.getPrevWatchDramaInfo()
        await { nextDay.homeUIState.value.historyDrama != null }
        assertNotNull(nextDay.homeUIState.value.historyDrama)
    }
}
