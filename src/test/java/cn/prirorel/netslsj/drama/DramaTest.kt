package cn.prirorel.netslsj.drama

import android.os.Looper
import api.ApiService
import app.preload.KvStore
import app.ui.ClickAction
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import cn.prirorel.netslsj.viewmodel.RecommendViewModel
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Watching a drama, through the app's view models against the local API server: the episode
 * list with its decrypted URLs, the player, the lock, collect and the recommend feed.
 */
@RunWith(RobolectricTestRunner::class)
class DramaTest {
    private lateinit var base: String
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        base = LocalApiServer.start()
        KvStore.put(base, "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        KvStore.put("drama-test-device", "device_id")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    /** Runs the main looper until [done] holds (requests answer on OkHttp threads). */
    private fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun visitorLogin() = runBlocking {
        KvStore.put(api.visitorLogin().token, "user_token")
    }

    private fun openDrama(dramaId: Int): DramaViewModel {
        val vm = DramaViewModel(api)
        vm.getDramaInfo(dramaId, null, null)
        await { vm.dramaDetailPageUI.value.partList.isNotEmpty() }
        return vm
    }

    @Test
    fun openingADramaPlaysItsFreeEpisodeFromTheDecryptedUrl() {
        visitorLogin()
        val part = openDrama(1).dramaDetailPageUI.value.partList.first()
        assertFalse(part.locked.get())
        assertEquals(base + "media/1/1.mp4", part.videoUrl.get())

        val player = VideoPlayViewModel()
        player.setupVideoUIState(part.videoUrl.get()!!, part.showWatermark, part.dramaCover, part.isKeyNum)
        player.setMedioUrl()
        assertEquals(base + "media/1/1.mp4", player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aLockedEpisodeHasNoUrlUntilTheServerUnlocksIt() {
        visitorLogin()
        val vm = openDrama(1)
        val locked = vm.dramaDetailPageUI.value.partList.first { it.price > 0 }
        assertTrue(locked.locked.get())
        assertTrue(locked.videoUrl.get().isNullOrEmpty())

        // Not enough coins: the server refuses and the part stays without a URL.
        assertTrue(runBlocking { vm.requestApi { api.getDramaPartDetail(locked.partId) } }.isFailure)
        vm.unlockDramaPart(1)
        await { !vm.pageLoadingDialogShow.value }
        assertTrue(locked.videoUrl.get().isNullOrEmpty())

        // Coins bought and the part paid: the reloaded list brings its URL.
        runBlocking {
            val order = api.createOrder(101, null, 1, "store", "")
            LocalApiServer.markOrderPaid(order.orderId)
            api.getDramaPartDetail(locked.partId)
        }
        vm.unlockDramaPart(1)
        await { !locked.videoUrl.get().isNullOrEmpty() }
        assertFalse(locked.locked.get())
        assertEquals(base + "media/1/" + locked.curIndex + ".mp4", locked.videoUrl.get())
    }

    @Test
    fun collectNeedsALogin() {
        KvStore.put("", "user_token")
        val vm = openDrama(2)
        vm.doCollectChangeAction(2)
        assertEquals(ClickAction.JUMP_LOGIN, vm.clickAction.value)
        assertFalse(vm.dramaDetailPageUI.value.dramaInfo.collected)

        visitorLogin()
        val before = vm.dramaDetailPageUI.value.dramaInfo.collectNum
        vm.doCollectChangeAction(2)
        await { vm.dramaDetailPageUI.value.dramaInfo.collected }
        assertEquals(before + 1, vm.dramaDetailPageUI.value.dramaInfo.collectNum)
        assertTrue(runBlocking { api.getDramaDetail(2) }.isCollect)
    }

    @Test
    fun theRecommendFeedPlaysEpisodesOfFullDramas() {
        visitorLogin()
        val vm = RecommendViewModel(api)
        vm.getRecommendDramaList()
        await { vm.recommendDramas.value.isNotEmpty() }
        val clip = vm.recommendDramas.value.first()
        val drama = openDrama(clip.dramaId).dramaDetailPageUI.value
        val part = drama.partList.first { it.partId == clip.partId }
        assertEquals(part.videoUrl.get(), clip.videoUrl)
        assertNull(vm.clickAction.value)
    }
}
