package cn.prirorel.netslsj.account

import android.os.Looper
import cn.prirorel.netslsj.startAgreedOnNewDevice
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import kotlinx.coroutines.runBlocking
import network.RetrofitClient
import org.robolectric.RuntimeEnvironment
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LanguageChooseDialog
import app.mine.MineFragment
import app.preload.KvStore
import app.ui.MainTab
import app.ui.state.MessageItemUIState
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.mine.ContactUsFragment
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment
import cn.prirorel.netslsj.page.mine.MessageFragment
import cn.prirorel.netslsj.page.mine.MessageListFragment
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Mine tab's rows reach their screens: messages, settings, contact us and (logged in) the
 * recharge records; the language icon opens the language choice. Each row says what it is and has
 * a finger's size, and each screen's list draws its rows. Back on Mine leaves the app; a long press
 * on a collected drama uncollects it.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageNavigationTest {
    @Before
    fun setUp() {
        startAgreedOnNewDevice()
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun words(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { words(v.getChildAt(it)) }
        else -> ""
    }

    /** A control the user can hit with a finger and read. */
    private fun assertTappable(v: View) {
        assertTrue("$v is ${v.width}x${v.height}", v.width > 0 && v.height > 0)
        assertTrue("$v has no words", words(v).isNotBlank())
    }

    /** Waits (the answers come on OkHttp threads) until the list shows rows. */
    private fun assertRows(list: RecyclerView) {
        repeat(100) { if (list.childCount == 0) { Thread.sleep(20); idle(50) } }
        assertTrue("$list shows no rows", list.childCount > 0)
    }

    @Test
    fun mineRowsReachTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2_100)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val mine = main.pageMap[MainTab.MINE] as MineFragment
        // The visitor login of the start leaves the token the recharge records ask for.
        repeat(200) { if (KvStore.get("", "user_token").isEmpty()) { Thread.sleep(20); idle(50) } }

        // A drama watched and an order made give the history grid and the records their rows.
        val api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        runBlocking {
            val part = api.getDramaList(api.getRecommend().first().albumId).first()
            api.getDramaProgress(part.videoId, 30)
            LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId)
        }
        mine.reload()
        assertRows(mine.binding.recyclerView)
        with(mine.binding) {
            listOf(collectLayout, fansLayout, likeLayout, followLayout, likeCountView, fansCountView, followCountView).forEach(::assertTappable)
        }
        // A long press on a watched drama offers to delete it, in words.
        mine.binding.recyclerView.getChildAt(0).performLongClick()
        idle(500)
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTappable(popup.contentView.findViewById(R.id.titleText))
        popup.dismiss()

        mine.binding.ivLanguage.performClick()
        idle(500)
        assertTrue(mine.childFragmentManager.findFragmentByTag("LanguageChooseDialog") is LanguageChooseDialog)

        // Each row opens its screen; coming back shows the main screen again.
        fun opens(row: View, screen: Int, back: Boolean = true, check: (Fragment) -> Unit = {}) {
            row.performClick()
            idle(1_000)
            assertEquals(screen, host.navController.currentDestination?.id)
            check(host.childFragmentManager.primaryNavigationFragment!!)
            if (back) {
                host.navController.popBackStack()
                idle(1_000)
                assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
            }
        }
        opens(mine.binding.collectLayout, R.id.setting_fragment) {
            // update, cache, youth mode and the four policy pages (a visitor has no account row or logout)
            val root = (it as SettingFragment).binding.avatarView.parent as ViewGroup
            (0 until root.childCount).map(root::getChildAt).filter { v -> v.hasOnClickListeners() && v.visibility == View.VISIBLE && v !is android.widget.ImageView }
                .also { rows -> assertTrue(rows.size >= 7) }.forEach(::assertTappable)
        }
        opens(mine.binding.fansLayout, R.id.contactUsFragment) {
            assertRows((it as ContactUsFragment).binding.secondaryListView)
            assertTappable(it.binding.itemContainer)
            // Feedback: its type chooser shows the server's types as rows; submit says what it is.
            // The QQ way opens its chat address.
            assertRows(it.binding.listView)
            it.binding.listView.getChildAt(0).performClick()
            idle(100)
            assertEquals("mqqwpa://im/chat?uin=800800800", shadowOf(activity).nextStartedActivity.dataString)
            it.binding.itemContainer.performClick()
            idle(1_000)
            val feedback = host.childFragmentManager.primaryNavigationFragment as FeedbackFragment
            listOf(feedback.binding.toolbarLayout, feedback.binding.submitText).forEach(::assertTappable)
            feedback.binding.toolbarLayout.performClick()
            assertRows(feedback.binding.imageRecycler)
            host.navController.popBackStack()
            idle(1_000)
        }
        opens(mine.binding.likeLayout, R.id.goldCoinDetailFragment) { assertRows((it as GoldCoinDetailFragment).binding.coinList) }
        opens(mine.binding.followLayout, R.id.rechargeDetailFragment) { assertRows((it as RechargeDetailFragment).binding.detailList) }
        opens(mine.binding.likeCountView, R.id.messageFragment, back = false)
        // Each tab keeps its own list: the system tab merges the system and the user's own
        // messages; the order tab holds the paid order's message alone.
        val messages = host.childFragmentManager.primaryNavigationFragment as MessageFragment
        fun rows(type: String) = messages.tabFragments[type]!!.messageAdapter.items.map { (it as MessageItemUIState).msgContent }
        repeat(100) { if (rows("system").size < 3 || rows("order").isEmpty()) { Thread.sleep(20); idle(50) } }
        idle(500)
        assertEquals(3, rows("system").size)
        assertTrue(rows("system").any { it.startsWith("欢迎你") })
        assertTrue(rows("order").single().contains("600"))
        // The order tab is marked selected when chosen.
        messages.binding.tabTwoText.performClick()
        idle(500)
        assertEquals(1, messages.binding.viewPager.currentItem)
        assertEquals(true, messages.binding.mSelected)
        assertTappable(messages.binding.tabOneText)
        assertTappable(messages.binding.tabTwoText)
        messages.binding.tabOneText.performClick()
        idle(500)
        assertRows((messages.childFragmentManager.fragments.first { it is MessageListFragment && it.isResumed } as MessageListFragment).binding.recyclerView)
    }

    /** The main screen with the Mine tab shown, once the start's visitor login has a token. */
    private fun startOnMine(): Pair<MainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2_100)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        repeat(200) { if (KvStore.get("", "user_token").isEmpty()) { Thread.sleep(20); idle(50) } }
        main.binding.pager.currentItem = main.pageMap.keys.indexOf(MainTab.MINE)
        idle(500)
        return activity to main.pageMap[MainTab.MINE] as MineFragment
    }

    @Test
    fun backOnMineAndRecommendLeavesTheApp() {
        val (activity, mine) = startOnMine()
        // The splash is not left under the main screen.
        assertNull(mine.navController.previousBackStackEntry)
        // From Mine on to the Recommend tab (both pages stay started in the pager): Back leaves.
        val main = mine.parentFragment as MainFragment
        main.binding.pager.currentItem = main.pageMap.keys.indexOf(MainTab.RECOMMEND)
        idle(500)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(3_000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun longPressOnTheCollectionUncollects() {
        val (_, mine) = startOnMine()
        val api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        val drama = runBlocking { api.getRecommend() }.first()
        runBlocking { api.changeCollectStatus(drama.albumId) }
        // Coming back to Mine (here from settings) shows the collection.
        mine.binding.collectLayout.performClick()
        idle(1_000)
        mine.navController.popBackStack()
        mine.binding.followCountView.performClick()
        repeat(100) { if (mine.dramaAdapter.itemCount == 0) { Thread.sleep(20); idle(50) } }
        assertEquals(listOf(drama.albumId), mine.dramaAdapter.currentList.map { it.albumId })

        // The row's long press opens the popup; its one shown control uncollects.
        assertRows(mine.binding.recyclerView)
        mine.binding.recyclerView.getChildAt(0).performLongClick()
        idle(100)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val shown = listOf(R.id.dramaBadge, R.id.dramaHandle, R.id.titleText).map { popup.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(1, shown.size)
        shown.single().performClick()
        repeat(100) { if (runBlocking { api.getMineDramaData() }.collect.isNotEmpty()) { Thread.sleep(20); idle(50) } }
        idle(500)
        assertEquals(0, runBlocking { api.getMineDramaData() }.collect.size)
        assertEquals(0, mine.dramaAdapter.itemCount)
    }
}
