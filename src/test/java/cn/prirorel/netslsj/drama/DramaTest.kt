package cn.prirorel.netslsj.drama

import android.os.Looper
import cn.prirorel.netslsj.await
import api.ApiService
import app.preload.KvStore
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The rules under watching a drama, through the app's view models against the local API server:
 * a locked episode the server won't unlock. The screens' paths are in DramaPlayTest.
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
    fun withoutCoinsALockedEpisodeStaysLocked() {
        visitorLogin()
        val vm = openDrama(1)
        val locked = vm.dramaDetailPageUI.value.partList.first { it.price > 0 }
        assertTrue(locked.locked.get())
        assertTrue(locked.videoUrl.get().isNullOrEmpty())

        // Not enough coins: the server refuses and the part stays without a URL.
        assertTrue(runBlocking { vm.requestApi { api.getDramaPartDetail(locked.partId) } }.isFailure)
        vm.unlockDramaPart(1)
        await { !vm.pageLoadingDialogShow.value }
        assertTrue(locked.locked.get())
        assertTrue(locked.videoUrl.get().isNullOrEmpty())
    }
}
