package cn.prirorel.netslsj.drama

import cn.prirorel.netslsj.currentPage
import android.os.Looper
import cn.prirorel.netslsj.hit
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.drag
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.words
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.drama.RecommendFragment
import app.preload.KvStore
import app.ui.ClickAction
import app.ui.state.UnlockSuccessEvent
import app.charge.DramaPartsSelectionDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentDramaBindingImpl
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBindingImpl
import cn.prirorel.netslsj.databinding.FragmentMainBindingImpl
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBindingImpl
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Watching a drama as a user does it, from the start: the Recommend tab's first clip (drama 1),
 * whose Episodes opens the drama page with its episode sheet; the pager's part pages add their player.
 */
@RunWith(RobolectricTestRunner::class)
class DramaPlayTest {
    private lateinit var base: String
    private lateinit var api: ApiService
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        startAgreedOnNewDevice()
        base = KvStore.get("", "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app makes its device id and logs in as a visitor itself, as on a first start.
        await { (KvStore.get("", "user_token") as String).isNotEmpty() }
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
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

    private fun drama() = activity.currentPage as DramaFragment


    @Test
    fun openingADramaPlaysItsFreeEpisodeFromTheDecryptedUrl() {
        val part = activity.openEpisode(1)
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
        val item = part.videoPlayFragment!!.viewModel.exoPlayer.currentMediaItem!!
        assertEquals(base + "media/1/1.mp4", item.localConfiguration!!.uri.toString())
        // Opening the drama shows no message.
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast())
        // The page's back control and its episodes control can be hit, each where it shows (no
        // other control lies over it); the latter says what it is.
        for (control in listOf(part.binding.coverImage, part.binding.controlPanel)) {
            assertTrue(control.width > 0 && control.height > 0)
            val at = IntArray(2).also(control::getLocationInWindow)
            assertEquals(control, hit(part.binding.root as ViewGroup, at[0] + control.width / 2, at[1] + control.height / 2))
        }
        assertTrue(words(part.binding.controlPanel).isNotBlank())

        // The local server has no video file, so the player fails: it says how to reload it, and
        // a tap loads the episode again.
        val video = part.videoPlayFragment!!
        await { video.binding.timeText.isShown && video.binding.timeText.height > 0 }
        assertTrue(video.binding.timeText.text.isNotBlank())
        val states = mutableListOf<Int>()
        video.viewModel.exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) { states += playbackState }
        })
        tap(video.binding.timeText)
        await { Player.STATE_BUFFERING in states }
    }

    @Test
    fun aDragOnTheSeekBarMovesTheEpisodeThereAndATapOnThePausedVideoResumesIt() {
        val part = activity.openEpisode(1)
        await { part.videoPlayFragment?.viewModel != null }
        val player = part.videoPlayFragment!!.viewModel
        // What the player reports of a 60 s episode at 20 s (no video decodes under Robolectric).
        player._playViewUIState.update { it.copy(totalDuration = 60_000) }
        player.actionSeekTo(20_000)
        val bar = part.binding.volumeSeekBar
        await { bar.max == 60_000 && bar.progress == 20_000 }
        drag(bar, dy = 0f, dx = 80f)
        assertTrue("${bar.progress}", bar.progress > 40_000)
        await { player.playViewUIState.value.curDuration == bar.progress }

        // Paused, a tap on the video (low on the page, where only texts lie over it) resumes it.
        part.videoPlayFragment!!.setVideoPaused(true)
        tap(part.binding.totalTime)
        await { !player.playViewUIState.value.isPause && player.exoPlayer.playWhenReady }
    }

    @Test
    fun aDragOnAClipsSeekBarLeavesTheClipWhereItIsReleased() {
        val clip = activity.openRecommend()
        await { clip.videoPlayFragment?.viewModel != null }
        val player = clip.videoPlayFragment!!.viewModel
        // What the player reports of a 120 s clip playing on to 20 s (no video decodes under Robolectric).
        player._playViewUIState.update { it.copy(totalDuration = 120_000) }
        for (position in listOf(10_000, 20_000)) {
            player.actionSeekTo(position)
            idle(1)
        }
        val bar = (clip.binding as FragmentRecommendDramaBindingImpl).seekBar
        await { bar.max == 120_000 && bar.progress == 20_000 }
        drag(bar, dy = 0f, dx = 100f)
        idle(1)
        assertTrue("${bar.progress}", bar.progress > 40_000)
        await { player.playViewUIState.value.curDuration == bar.progress }
    }

    @Test
    fun aLockedEpisodeGetsNoPlayerUntilItIsUnlocked() {
        val part = activity.openEpisode(4)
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
    fun collectOnAnEpisodeTogglesWithTheServerAndWithoutATokenGoesToLogin() {
        val part = activity.openEpisode(1)
        val page = part.binding as FragmentDramaPartDetailBindingImpl
        val before = part.dramaViewModel.dramaDetailPageUI.value.dramaInfo.collectNum
        tap(page.shareText)
        await { page.vipBadge.isSelected }
        assertEquals(before + 1, part.dramaViewModel.dramaDetailPageUI.value.dramaInfo.collectNum)
        assertTrue(runBlocking { api.getDramaDetail(1) }.isCollect)
        idle(1)
        tap(page.shareText)
        await { !page.vipBadge.isSelected }
        assertFalse(runBlocking { api.getDramaDetail(1) }.isCollect)

        // Without a token the tap leads to login instead.
        KvStore.put("", "user_token")
        idle(1)
        tap(page.shareText)
        await { nav().currentDestination?.id == R.id.loginSelectFragment }
        assertEquals(false, part.dramaViewModel.dramaDetailPageUI.value.dramaInfo.collected)
    }

    @Test
    fun theRecommendClipShowsItsTitleAndOpensTheFullDrama() {
        val clip = activity.openRecommend()
        val page = clip.binding as FragmentRecommendDramaBindingImpl
        // The clip's title (the binding's timeText) shows on the page.
        assertEquals(clip.recommendDrama!!.name, page.timeText.text.toString())
        val at = IntArray(2).also(page.timeText::getLocationInWindow)
        assertTrue(page.timeText.height > 0 && at[1] + page.timeText.height <= page.root.height)
        tap(page.selectionText)
        await { activity.currentPage is DramaFragment }
        assertEquals(clip.recommendDrama!!.dramaId, activity.currentPage!!.requireArguments().getInt("drama_id"))
    }

    @Test
    fun aClipsCollectTurnsItsIconOnAndOffAsTheServerDoes() {
        val clip = activity.openRecommend()
        val page = clip.binding as FragmentRecommendDramaBindingImpl
        val dramaId = clip.recommendDrama!!.dramaId
        assertFalse(page.leftTextView.isSelected)
        tap(page.centerTextView)
        await { runBlocking { api.getDramaDetail(dramaId) }.isCollect }
        idle(1)
        assertTrue(page.leftTextView.isSelected)
        tap(page.centerTextView)
        await { !runBlocking { api.getDramaDetail(dramaId) }.isCollect }
        idle(1)
        assertFalse(page.leftTextView.isSelected)
    }

    @Test
    fun choosingAnEpisodeInTheSheetMovesThePager() {
        val part = activity.openEpisode(1)
        tap(part.binding.controlPanel)
        // The playing episode's cell shows its playing mark.
        val sheet = awaitValue { drama().childFragmentManager.findFragmentByTag("DramaPartsSelectionDialog") as DramaPartsSelectionDialog? }
        val cell = awaitValue { sheet.getBinding().recyclerView.findViewHolderForAdapterPosition(0)?.itemView as ViewGroup? }
        await { (0 until cell.childCount).map(cell::getChildAt).any { it is LottieAnimationView && it.isShown && it.height > 0 } }
        activity.chooseEpisode(drama(), 3)
        assertEquals(2, drama().binding.viewPager.currentItem)
    }

    @Test
    fun fullScreenSwitchesThePlayerToFitAndIsKept() {
        val part = activity.openEpisode(1)
        await { part.videoPlayFragment?.viewModel != null }
        val player = part.videoPlayFragment!!.viewModel
        assertEquals(4, player.playViewUIState.value.videoResizeMode)
        tap(part.binding.playPauseBtn)
        await { player.playViewUIState.value.videoResizeMode == 0 }
        assertEquals(false, KvStore.get(true, "VIDEO_SIZE_FULL"))
        // Speed has no screen in the first commit: its action leaves the page where it is.
        part.dramaViewModel.doClickAction(ClickAction.SHOW_SPEED_DIALOG)
        idle(1)
        assertEquals(R.id.dramaFragment, nav().currentDestination?.id)
    }

    @Test
    fun aClosedPromoStaysHiddenForTheDay() {
        activity.openEpisode(1)
        val drama = drama()
        await { drama.viewModel.floatingViewUIState.value != null }
        // The promo's picture lies inside the container its tap goes to; its close icon is tapped.
        val promo = drama.binding as FragmentDramaBindingImpl
        await { promo.constraintLayout.height > 0 }
        assertTrue(promo.floatingCoverImage.parent === promo.constraintLayout && promo.floatingCoverImage.height > 0)
        tap(promo.dramBg)
        assertNull(drama.viewModel.floatingViewUIState.value)
        // Back to the clip, and into the drama again: no promo.
        tap(promo.backButton)
        await { activity.currentPage is MainFragment }
        activity.openEpisode(1)
        await { drama().viewModel.dramaDetailPageUI.value.partList.isNotEmpty() }
        idle(1)
        assertNull(drama().viewModel.floatingViewUIState.value)
    }

    @Test
    fun watchedTimeIsReportedWhenTheEpisodeIsLeft() {
        val part = activity.openEpisode(1)
        await { part.videoPlayFragment?.viewModel != null }
        // As the player's progress loop counts while playing (no decoder runs under Robolectric).
        part.videoPlayFragment!!.viewModel.countWatchTime = 30_000
        part.videoPlayFragment!!.viewModel.actionSeekTo(45_000)
        idle(1)
        // A swipe up: the next page comes in (and its player starts at 0) before this one is left.
        drag(drama().binding.viewPager, dy = -300f)
        await { runCatching { runBlocking { api.getPrevWatchDramaInfo() } }.isSuccess }
        val last = runBlocking { api.getPrevWatchDramaInfo() }
        assertEquals(1, last.seriesId)
        assertEquals(part.currentPart!!.partId, last.subsetId)
        // The left episode's own position, not the next page's reset one.
        assertEquals(45, runBlocking { api.getDramaDetail(1) }.playTime)
    }

    @Test
    fun theEndPageCountsDownIntoTheFirstRecommendedDrama() {
        activity.openEpisode(8)
        val next = runBlocking { api.getEndRecommend(1) }.first().albumId
        // A swipe up from the last episode: the end page's title shows the countdown's number.
        drag(drama().binding.viewPager, dy = -300f)
        await { drama().childFragmentManager.fragments.filterIsInstance<DramaEndRecommendFragment>().any { it.binding.titleView.text.any(Char::isDigit) } }
        await { (activity.currentPage as? DramaFragment)?.requireArguments()?.getInt("drama_id") == next }
    }

    @Test
    fun anEpisodeThatEndsMovesOnToTheNext() {
        val part = activity.openEpisode(1)
        await { part.videoPlayFragment?.viewModel != null }
        // What the player's listener reports when the episode reaches its end.
        part.videoPlayFragment!!.viewModel._doPlayEndAction.value = true
        await { drama().binding.viewPager.currentItem == 1 }
    }
}

/** The Recommend tab, tapped in the main screen's tab bar: its first clip's page. */
internal fun MainActivity.openRecommend(): RecommendDramaFragment {
    val main = awaitValue { currentPage as? MainFragment }
    tap(awaitValue { (main.binding as FragmentMainBindingImpl).recommendTab.takeIf { it.isShown } })
    return awaitValue {
        main.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<RecommendDramaFragment>()?.firstOrNull { it.isResumed }
    }
}

/** The episode [number] of the sheet on [drama], tapped; the sheet closes and the pager shows it. */
internal fun MainActivity.chooseEpisode(drama: DramaFragment, number: Int): DramaPartDetailFragment {
    val sheet = awaitValue { drama.childFragmentManager.findFragmentByTag("DramaPartsSelectionDialog") as DramaPartsSelectionDialog? }
    val list = sheet.getBinding().recyclerView
    tap(awaitValue { list.findViewHolderForAdapterPosition(number - 1)?.itemView?.takeIf { it.height > 0 } })
    return awaitValue { drama.getCurrentPartFragment()?.takeIf { it.currentPart?.partId == 100 + number && it.isResumed } }
}

/** From the start: the first clip's Episodes opens drama 1 with the sheet, where episode [number] is chosen. */
internal fun MainActivity.openEpisode(number: Int): DramaPartDetailFragment {
    tap((openRecommend().binding as FragmentRecommendDramaBindingImpl).selectionText)
    return chooseEpisode(awaitValue { currentPage as? DramaFragment }, number)
}
