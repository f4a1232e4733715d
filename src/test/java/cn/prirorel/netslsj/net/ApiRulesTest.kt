package cn.prirorel.netslsj.net

import android.app.Application
import api.ApiService
import api.getMessageList
import app.network.ApiException
import app.component.ApplicationComponent
import app.crypto.UrlCipher
import app.preload.KvStore
import cn.prirorel.netslsj.common.base.BaseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The rules every request rests on, through the app's client (the ApiService its application
 * component provides: RetrofitClient, the interceptors, the envelope converter) and
 * BaseViewModel.requestApi, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRulesTest {
    private class RequestViewModel : BaseViewModel()

    private val vm = RequestViewModel()
    private lateinit var service: ApiService

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        KvStore.put("", "user_token")
        KvStore.put(UUID.randomUUID().toString(), "device_id")
        // As the view models get it: the application component's ApiService provider.
        service = ApplicationComponent(null).apiProvider.get() as ApiService
    }

    /** Logs in as the device's visitor and keeps the token as the app does. */
    private fun visitorLogin(): String = runBlocking {
        val user = vm.requestApi { service.visitorLogin() }.getOrThrow()
        KvStore.put(user.token, "user_token")
        user.token
    }

    @Test
    fun tokenGoesOutWithEveryRequest() = runBlocking {
        val noLogin = vm.requestApi { service.getUserInfo() }
        assertEquals(401, (noLogin.exceptionOrNull() as ApiException).code)

        val first = vm.requestApi { service.visitorLogin() }.getOrThrow()
        assertEquals(5, first.loginChannel)
        KvStore.put(first.token, "user_token")
        val me = vm.requestApi { service.getUserInfo() }.getOrThrow()
        assertEquals(first.userId, me.userId)
        // The same device keeps its visitor account.
        assertEquals(first.userId, vm.requestApi { service.visitorLogin() }.getOrThrow().userId)
    }

    @Test
    fun failingResultCodeReachesTheErrorPath() = runBlocking {
        // A payload-typed call: the converter turns the code into ApiException.
        val badCode = vm.requestApi { service.phoneLogin("13800000000", "000000") }
        assertTrue(badCode.isFailure)
        assertEquals(1003, (badCode.exceptionOrNull() as ApiException).code)
        // An envelope-typed call: requestApi checks the code itself.
        val badPhone = vm.requestApi { service.sendSms("123", false) }
        assertEquals(1001, (badPhone.exceptionOrNull() as ApiException).code)
        assertTrue(badPhone.exceptionOrNull()!!.message!!.isNotEmpty())
    }

    @Test
    fun blacklistedUserCannotOrder() = runBlocking {
        val token = visitorLogin()
        assertTrue(vm.requestApi { service.createOrder(101, null, 1, "store", "") }.isSuccess)
        LocalApiServer.setUserType(token, 3)
        val refused = vm.requestApi { service.createOrder(101, null, 1, "store", "") }
        assertEquals(501300, (refused.exceptionOrNull() as ApiException).code)
    }

    @Test
    fun onlyOpenEpisodesCarryAVideoUrlTheAppDecrypts() = runBlocking {
        visitorLogin()
        val episodes = service.getDramaList(1)
        assertEquals(LocalApiServer.start() + "media/1/1.mp4", UrlCipher.decryptVideoUrl(episodes.first().videoUrl))
        val locked = episodes.first { it.videoId == 104 }
        assertTrue(!locked.isBuy && locked.price > 0 && locked.videoUrl.isEmpty())
    }
}
