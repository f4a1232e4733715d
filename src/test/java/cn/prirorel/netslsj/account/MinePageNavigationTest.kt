package cn.prirorel.netslsj.account

import cn.prirorel.netslsj.words
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import app.dialog.LanguageChooseDialog
import app.mine.MineFragment
import app.preload.KvStore
import app.ui.MainTab
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.drag
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.longPress
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.mine.ContactUsFragment
import cn.prirorel.netslsj.page.mine.FeedbackFragment
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment
import cn.prirorel.netslsj.page.mine.MessageFragment
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Mine tab, by touch: a drag brings each row and the history grid into view and each row
 * opens its screen; those screens' lists are dragged to their last rows; every contact way and
 * the feedback form's type list and Submit can be reached and tapped. Back on Mine leaves the
 * app; a long press on a collected drama uncollects it.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageNavigationTest {
    @Before
    fun setUp() {
        startAgreedOnNewDevice()
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private val api get() = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))



    /** This device's visitor, with [before] done on the server; the app started and its Mine tab tapped. */
    private fun startOnMine(before: suspend ApiService.() -> Unit = {}): MineFragment {
        runBlocking { api.run { KvStore.put(visitorLogin("test-device", "").token, "user_token"); before() } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2_100)
        host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        tap(main.binding.root.findViewById<ViewGroup>(R.id.mainTabBar).getChildAt(0))
        idle(500)
        return main.pageMap[MainTab.MINE] as MineFragment
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1_000)
    }

    /** Drags Mine until [row] shows, taps it and gives the screen it opens. */
    private fun open(mine: MineFragment, row: View, screen: Int): Fragment {
        dragIntoView(mine.binding.scrollerLayout) { row }
        tap(row)
        idle(1_000)
        assertEquals(screen, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Drags [list] until its row [position] shows whole, and gives that row. */
    private fun dragToRow(list: RecyclerView, position: Int): View {
        await { list.adapter!!.itemCount > position }
        dragIntoView(list) { list.findViewHolderForAdapterPosition(position)?.itemView }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun mineRowsAndGridAreDraggedIntoViewAndOpenTheirScreens() {
        // A watched drama gives the history grid its row.
        val mine = startOnMine { getDramaProgress(getDramaList(getRecommend().first().albumId).first().videoId, 30) }
        with(mine.binding) {
            // The one-time guide says what a long press does; it scrolls the header away, and a drag brings it back.
            val guide = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
            assertTrue(words(guide.contentView).isNotBlank())
            guide.dismiss()
            assertTrue(scrollerLayout.scrollY > 0)
            dragIntoView(scrollerLayout) { avatarView }

            // A long press on the grid's drama offers to delete it, in words; a tap opens the drama.
            val drama = awaitValue { recyclerView.getChildAt(0) }
            dragIntoView(scrollerLayout) { drama }
            longPress(drama)
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(words(popup.contentView.findViewById(R.id.titleText)).isNotBlank())
            popup.dismiss()
            tap(drama)
            idle(1_000)
            assertEquals(R.id.dramaFragment, host.navController.currentDestination?.id)
            back()

            dragIntoView(scrollerLayout) { ivLanguage }
            tap(ivLanguage)
            idle(500)
            assertTrue(mine.childFragmentManager.findFragmentByTag("LanguageChooseDialog") is LanguageChooseDialog)
            (mine.childFragmentManager.findFragmentByTag("LanguageChooseDialog") as LanguageChooseDialog).dismiss()
            idle(500)

            // Settings: update, cache, youth mode and the four policy pages (a visitor has no account row or logout).
            val settings = (open(mine, collectLayout, R.id.setting_fragment) as SettingFragment).binding.avatarView.parent as ViewGroup
            val rows = (0 until settings.childCount).map(settings::getChildAt).filter { it.hasOnClickListeners() && it.isShown && it !is android.widget.ImageView }
            assertTrue(rows.size >= 7 && rows.all { words(it).isNotBlank() })
            back()
            open(mine, fansLayout, R.id.contactUsFragment)
            back()
            open(mine, likeLayout, R.id.goldCoinDetailFragment)
            back()
            open(mine, followLayout, R.id.rechargeDetailFragment)
            back()
            open(mine, likeCountView, R.id.messageFragment)
            back()
            assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        }
    }

    @Test
    fun everyContactWayAndTheFeedbackFormAreReachedByTouch() {
        val mine = startOnMine()
        val contact = open(mine, mine.binding.fansLayout, R.id.contactUsFragment) as ContactUsFragment
        with(contact.binding) {
            // The mail way shows whole with its address; the QQ way opens its chat address.
            val mail = awaitValue { secondaryListView.getChildAt(0) }
            dragIntoView(secondaryListView) { mail }
            assertTrue(words(mail).contains("service@app.example"))
            tap(awaitValue { listView.getChildAt(0) })
            assertEquals("mqqwpa://im/chat?uin=800800800", shadowOf(activity).nextStartedActivity.dataString)
            tap(itemContainer)
            idle(1_000)
        }
        // Feedback: the type list opens above the fields; its third type is dragged into view and
        // chosen, the fields say what they want, and Submit sends the form.
        with((host.childFragmentManager.primaryNavigationFragment as FeedbackFragment).binding) {
            await { toolbarLayout.isShown }
            tap(toolbarLayout)
            val third = dragToRow(imageRecycler, 2)
            val chosen = words(third)
            tap(third)
            assertEquals(chosen, confirmText.text.toString())
            assertTrue(contentEdit.hint.isNotBlank() && contactEdit.hint.isNotBlank())
            dragIntoView(scrollView) { contentEdit }
            tap(contentEdit)
            assertTrue(contentEdit.hasFocus())
            contentEdit.setText("The video stops")
            dragIntoView(scrollView) { contactEdit }
            tap(contactEdit)
            assertTrue(contactEdit.hasFocus())
            contactEdit.setText("800800")
            // The type list stays open above Submit.
            assertTrue(imageRecycler.isShown)
            dragIntoView(scrollView) { submitText }
            tap(submitText)
            await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.feedback_submit_success) }
            assertEquals(chosen, confirmText.text.toString())
        }
    }

    @Test
    fun theLedgerRecordsAndMessagesAreDraggedToTheirLastRows() {
        // Six paid orders give six ledger rows, six records and six order messages.
        val mine = startOnMine { repeat(6) { LocalApiServer.markOrderPaid(createOrder(101, null, 1, "store", "").orderId) } }
        val ledger = (open(mine, mine.binding.likeLayout, R.id.goldCoinDetailFragment) as GoldCoinDetailFragment).binding.coinList
        assertTrue(words(dragToRow(ledger, 5)).isNotBlank())
        back()
        val records = (open(mine, mine.binding.followLayout, R.id.rechargeDetailFragment) as RechargeDetailFragment).binding.detailList
        assertTrue(words(dragToRow(records, 5)).isNotBlank())
        back()
        // Each message tab keeps its own list: the order tab its six, the system tab the oldest last.
        val messages = open(mine, mine.binding.likeCountView, R.id.messageFragment) as MessageFragment
        tap(messages.binding.tabTwoText)
        idle(500)
        assertEquals(1, messages.binding.viewPager.currentItem)
        assertTrue(words(dragToRow(messages.tabFragments["order"]!!.binding.recyclerView, 5)).contains("600"))
        tap(messages.binding.tabOneText)
        idle(500)
        val system = messages.tabFragments["system"]!!
        await { system.messageAdapter.itemCount >= 3 }
        assertTrue(words(dragToRow(system.binding.recyclerView, system.messageAdapter.itemCount - 1)).isNotBlank())
    }

    @Test
    fun anEmptyLedgerRecordListAndOrdersTabSayTheyHoldNothing() {
        // A new visitor has no coins spent, no top-ups and no order messages.
        val mine = startOnMine()
        val empty = activity.getString(R.string.data_load_null)
        fun says(v: View, text: String): Boolean = if (v is TextView) v.isShown && v.text == text else v is ViewGroup && (0 until v.childCount).any { says(v.getChildAt(it), text) }
        val ledger = open(mine, mine.binding.likeLayout, R.id.goldCoinDetailFragment)
        await { says(ledger.requireView(), empty) }
        back()
        val records = open(mine, mine.binding.followLayout, R.id.rechargeDetailFragment)
        await { says(records.requireView(), empty) }
        back()
        val messages = open(mine, mine.binding.likeCountView, R.id.messageFragment) as MessageFragment
        tap(messages.binding.tabTwoText)
        await { says(messages.tabFragments["order"]!!.requireView(), empty) }
    }

    @Test
    fun backOnMineAndRecommendLeavesTheApp() {
        // The splash stores the server's choice to show the Recommend tab; this device has it already.
        KvStore.put(true, "main_has_recommend")
        val mine = startOnMine()
        // The splash is not left under the main screen.
        assertNull(mine.navController.previousBackStackEntry)
        // From Mine on to the Recommend tab (both pages stay started in the pager): Back leaves.
        val recommend = (mine.parentFragment as MainFragment).binding.root.findViewById<ViewGroup>(R.id.mainTabBar).getChildAt(1)
        tap(recommend)
        idle(500)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(3_000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun longPressOnTheCollectionUncollects() {
        val drama = runBlocking { api.getRecommend() }.first()
        val mine = startOnMine { changeCollectStatus(drama.albumId) }
        dragIntoView(mine.binding.scrollerLayout) { mine.binding.followCountView }
        tap(mine.binding.followCountView)
        await { mine.dramaAdapter.itemCount > 0 }
        assertEquals(listOf(drama.albumId), mine.dramaAdapter.currentList.map { it.albumId })

        // The row's long press opens the popup; its one shown control uncollects.
        val row = awaitValue { mine.binding.recyclerView.getChildAt(0) }
        dragIntoView(mine.binding.scrollerLayout) { row }
        longPress(row)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val shown = listOf(R.id.dramaBadge, R.id.dramaHandle, R.id.titleText).map { popup.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(1, shown.size)
        tap(shown.single())
        await { runBlocking { api.getMineDramaData() }.collect.isEmpty() && mine.dramaAdapter.itemCount == 0 }
    }
}
