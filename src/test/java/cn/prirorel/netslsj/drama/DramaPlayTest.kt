package cn.prirorel.netslsj.drama

import android.os.Looper
import cn.prirorel.netslsj.hit
import cn.prirorel.netslsj.await
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.preload.KvStore
import app.ui.ClickAction
import app.ui.state.UnlockSuccessEvent
import app.charge.DramaPartsSelectionDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentDramaBindingImpl
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unlock.CoinType
import java.time.Duration

/**
 * Watching a drama as the app does it: MainActivity's navigation opens DramaFragment with the
 * bundle of DramaFragment.newBundle; its pager makes the part pages, which add their player.
 */
@RunWith(RobolectricTestRunner::class)
class DramaPlayTest {
    private lateinit var base: String
    private lateinit var api: ApiService
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        base = LocalApiServer.start()
        KvStore.put(base, "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        KvStore.put(true, "agree_privacy_service")
        KvStore.put(true, "SHOWED_HOME_LANGUAGE_POP")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        // The app makes its device id and logs in as a visitor itself, as on a first start (a
        // token of an earlier test's server would stop it).
        KvStore.put("", "user_token")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (KvStore.get("", "user_token") as String).isNotEmpty() }
        idle(1)
    }

    @After
    fun tearDown() {
        activity.finish()
        LocalApiServer.stop()
    }

    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }


    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun texts(v: android.view.View): String = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    private fun openDrama(dramaId: Int, targetPartId: Int? = null): DramaFragment {
        nav().navigate(R.id.dramaFragment, DramaFragment.newBundle(dramaId, "", targetPartId = targetPartId))
        await { (current() as? DramaFragment)?.getCurrentPartFragment() != null }
        return current() as DramaFragment
    }


    @Test
    fun openingADramaPlaysItsFreeEpisodeFromTheDecryptedUrl() {
        val drama = openDrama(1)
        val part = drama.getCurrentPartFragment()!!
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
        val item = part.videoPlayFragment!!.viewModel.exoPlayer.currentMediaItem!!
        assertEquals(base + "media/1/1.mp4", item.localConfiguration!!.uri.toString())
        // The page's back control and its episodes control can be hit, each where it shows (no
        // other control lies over it); the latter says what it is.
        for (control in listOf(part.binding.coverImage, part.binding.controlPanel)) {
            assertTrue(control.width > 0 && control.height > 0)
            val at = IntArray(2).also(control::getLocationInWindow)
            assertEquals(control, hit(part.binding.root as ViewGroup, at[0] + control.width / 2, at[1] + control.height / 2))
        }
        assertTrue(texts(part.binding.controlPanel).isNotBlank())
    }

    @Test
    fun aLockedEpisodeGetsNoPlayerUntilItIsUnlocked() {
        val drama = openDrama(1, targetPartId = 104)
        await { drama.getCurrentPartFragment()?.currentPart?.partId == 104 }
        val part = drama.getCurrentPartFragment()!!
        assertNull(part.videoPlayFragment)

        // Coins bought and the part paid on the server, then the app's unlock event.
        runBlocking {
            LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId)
            api.getDramaPartDetail(104)
        }
        LiveEventBus.get("DRAMA_UNLOCK_SUCCESS", UnlockSuccessEvent::class.java).post(UnlockSuccessEvent(104, CoinType.PART))
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
        assertEquals(base + "media/1/4.mp4", part.videoPlayFragment!!.viewModel.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun collectWithoutATokenGoesToLogin() {
        val drama = openDrama(2)
        KvStore.put("", "user_token")
        drama.getCurrentPartFragment()!!.dramaViewModel.doCollectChangeAction(2)
        await { nav().currentDestination?.id == R.id.loginSelectFragment }
        assertEquals(false, drama.viewModel.dramaDetailPageUI.value.dramaInfo.collected)
    }

    @Test
    fun theRecommendFeedOpensTheFullDrama() {
        KvStore.put(true, "main_has_recommend")
        nav().navigate(R.id.mainFragment)
        idle(1)
        // The Recommend tab is the last page of the main pager; it is opened as a user would.
        val main = current() as cn.prirorel.netslsj.page.MainFragment
        main.binding.pager.setCurrentItem(main.pageMap.size - 1, false)
        idle(1)
        val recommend = main.childFragmentManager.fragments
            .firstOrNull { it is app.drama.RecommendFragment } as app.drama.RecommendFragment?
        assertNotNull(recommend)
        await { recommend!!.viewModel.recommendDramas.value.isNotEmpty() }
        val clip = recommend!!.viewModel.recommendDramas.value.first()
        recommend.viewModel.doClickAction(ClickAction.DramaDetail)
        await { current() is DramaFragment }
        assertEquals(clip.dramaId, current()!!.requireArguments().getInt("drama_id"))
    }
    @Test
    fun choosingAnEpisodeInTheSheetMovesThePager() {
        val drama = openDrama(1)
        drama.viewModel.doClickAction(ClickAction.SELECTION)
        await { drama.childFragmentManager.findFragmentByTag("DramaPartsSelectionDialog") != null }
        val sheet = drama.childFragmentManager.findFragmentByTag("DramaPartsSelectionDialog") as DramaPartsSelectionDialog
        val list = sheet.getBinding().recyclerView
        await { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        await { drama.binding.viewPager.currentItem == 2 }
        await { drama.getCurrentPartFragment()?.currentPart?.partId == drama.viewModel.dramaDetailPageUI.value.partList[2].partId }
    }

    @Test
    fun fullScreenSwitchesThePlayerToFitAndIsKept() {
        val part = openDrama(1).getCurrentPartFragment()!!
        await { part.videoPlayFragment?.viewModel != null }
        val player = part.videoPlayFragment!!.viewModel
        assertEquals(4, player.playViewUIState.value.videoResizeMode)
        part.dramaViewModel.doClickAction(ClickAction.FULL_SCREEN)
        await { player.playViewUIState.value.videoResizeMode == 0 }
        assertEquals(false, KvStore.get(true, "VIDEO_SIZE_FULL"))
        // Speed has no screen in the first commit: its tap leaves the page where it is.
        part.dramaViewModel.doClickAction(ClickAction.SHOW_SPEED_DIALOG)
        idle(1)
        assertEquals(R.id.dramaFragment, nav().currentDestination?.id)
    }

    @Test
    fun aClosedPromoStaysHiddenForTheDay() {
        val drama = openDrama(1)
        await { drama.viewModel.floatingViewUIState.value != null }
        // The promo's picture lies inside the container its tap goes to; its close icon can be hit.
        val promo = drama.binding as FragmentDramaBindingImpl
        await { promo.constraintLayout.height > 0 }
        assertTrue(promo.floatingCoverImage.parent === promo.constraintLayout && promo.floatingCoverImage.height > 0)
        assertTrue(promo.dramBg.width > 0 && promo.dramBg.height > 0)
        drama.viewModel.floatingViewUIState.value!!.closeClickAction.invoke()
        assertNull(drama.viewModel.floatingViewUIState.value)
        nav().popBackStack()
        val again = openDrama(2)
        await { again.viewModel.dramaDetailPageUI.value.partList.isNotEmpty() }
        idle(1)
        assertNull(again.viewModel.floatingViewUIState.value)
    }

    @Test
    fun watchedTimeIsReportedWhenTheEpisodeIsLeft() {
        val drama = openDrama(1)
        val part = drama.getCurrentPartFragment()!!
        await { part.videoPlayFragment?.viewModel != null }
        // As the player's progress loop counts while playing (no decoder runs under Robolectric).
        part.videoPlayFragment!!.viewModel.countWatchTime = 30_000
        part.videoPlayFragment!!.viewModel.actionSeekTo(45_000)
        idle(1)
        // A swipe: the next page comes in (and its player starts at 0) before this one is left.
        drama.binding.viewPager.setCurrentItem(1, true)
        await { runCatching { runBlocking { api.getPrevWatchDramaInfo() } }.isSuccess }
        val last = runBlocking { api.getPrevWatchDramaInfo() }
        assertEquals(1, last.seriesId)
        assertEquals(part.currentPart!!.partId, last.subsetId)
        // The left episode's own position, not the next page's reset one.
        assertEquals(45, runBlocking { api.getDramaDetail(1) }.playTime)
    }

    @Test
    fun theEndPageCountsDownIntoTheFirstRecommendedDrama() {
        val drama = openDrama(1)
        val next = runBlocking { api.getEndRecommend(1) }.first().albumId
        drama.binding.viewPager.setCurrentItem(drama.binding.viewPager.adapter!!.itemCount - 1, false)
        // Its title shows the countdown's number.
        await { drama.childFragmentManager.fragments.filterIsInstance<DramaEndRecommendFragment>().any { it.binding.titleView.text.any(Char::isDigit) } }
        await { (current() as? DramaFragment)?.requireArguments()?.getInt("drama_id") == next }
    }
    @Test
    fun anEpisodeThatEndsMovesOnToTheNext() {
        val drama = openDrama(1)
        val part = drama.getCurrentPartFragment()!!
        await { part.videoPlayFragment?.viewModel != null }
        // What the player's listener reports when the episode reaches its end.
        part.videoPlayFragment!!.viewModel._doPlayEndAction.value = true
        await { drama.binding.viewPager.currentItem == 1 }
    }
}
