/*
 * Drives login, logout, account deletion, the Mine page and feedback through the view models and a
 * Retrofit ApiService against LocalApiServer, and checks the results in KvStore keys such as
 * user_token, login_type and user_id. setUp must run first: it stores the server's base URL and a
 * device id, then creates the ApiService. smsLogin and visitorLogin are the shared starting points
 * for most tests. Requests answer off the main thread, so each outcome is polled with await rather
 * than read at once.
 */
package cn.prirorel.netslsj.account

import cn.prirorel.netslsj.currentPage
import android.os.Looper
import cn.prirorel.netslsj.await
import api.ApiService
import app.preload.KvStore
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel
import cn.prirorel.netslsj.viewmodel.MineViewModel
import cn.prirorel.netslsj.viewmodel.SettingViewModel
import app.ui.loadFeedbackTypes
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.databinding.FragmentDestroyUserBinding
import cn.prirorel.netslsj.page.mine.DestroyUserFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import cn.prirorel.netslsj.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.LoginAction
import wechat.WeChatHelper
import java.time.Duration

/**
 * Login, logout, destroy account, the Mine page and feedback, through the app's view models
 * against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Eleven digits, accepted by the phone check that the two numbers in
     * wrongPhoneOrEmptyCodeIsRefused fail.
     */
    private val phone = "13812345678"
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // The value start() returns is stored under api_base_url before the ApiService is created
        // below.
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("test-device", "device_id")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    /** Runs the main looper until [done] holds (requests answer on OkHttp threads). */

    private fun token() = KvStore.get("", "user_token") as String

    /**
     * Defaults to -1 when nothing is stored; the tests expect 1 after an SMS login and 5 after a
     * visitor login, a logout or a deletion.
     */
    private fun loginType(): Int = KvStore.get(-1, "login_type")

    private fun userId(): Int = KvStore.get(-1, "user_id")

    /** SMS login as the login screens do it: phone, send code, the code the server logged. */
    private fun smsLogin(): LoginViewModel {
        val vm = LoginViewModel(api)
        vm.setUpLoginSendSms()
        vm.onPhoneInputChanged(phone)
        vm.sendSms()
        // The code screen's action must arrive before lastSmsCode is read, because the server only
        // has a code once it has handled sendSms.
        await { vm.doClickAction.value == LoginAction.TO_INPUT_VERIFIER_CODE }
        vm.doPhoneLogin(phone, LocalApiServer.lastSmsCode(phone))
        await { vm.doClickAction.value == LoginAction.LOGIN_SUCCESS }
        return vm
    }

    private fun visitorLogin() {
        LoginViewModel(api).doVisitorLogin()
        // Visitor login has no UI action to wait on, so a stored token marks it done.
        await { token().isNotEmpty() }
    }

    @Test
    fun smsLoginStoresTokenAndLoginType() {
        smsLogin()
        assertTrue(token().isNotEmpty())
        assertEquals(1, loginType())
    }

    @Test
    fun wrongPhoneOrEmptyCodeIsRefused() {
        val vm = LoginViewModel(api)
        vm.setUpLoginSendSms()
        // Rejected by the phone check, like the ten-digit number two lines below.
        vm.onPhoneInputChanged("12812345678")
        assertFalse(vm.loginSendSmsUIState.value.phoneState.isValid)
        vm.onPhoneInputChanged("1381234567")
        assertFalse(vm.loginSendSmsUIState.value.phoneState.isValid)

        vm.onPhoneInputChanged(phone)
        vm.sendSms()
        await { vm.doClickAction.value == LoginAction.TO_INPUT_VERIFIER_CODE }
        val before = token()
        vm.doPhoneLogin(phone, "")
        // A refused login sets no state to wait for, so the looper runs 20 rounds of 50 ms, about
        // 1 s of looper time, before the token and action are checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals(before, token())
        assertNotEquals(LoginAction.LOGIN_SUCCESS, vm.doClickAction.value)
    }

    @Test
    fun weChatButtonNeedsPolicyAndEndsWithoutWeChat() {
        // The WeChat API is set up with the SDKs, after consent (as the app does).
        (RuntimeEnvironment.getApplication() as NadirApplication).initSdks()
        val vm = LoginViewModel(api)
        vm.setUpLoginSendSms()
        // Without the policy agreed, the first tap only asks for it; clearing the action below
        // makes the null check at the end show that nothing followed the second tap.
        vm.loginSendSmsUIState.value.doWeChatLoginAction!!()
        assertEquals(LoginAction.SHOW_POLICY_DIALOG_WE_CHAT_LOGIN, vm.doClickAction.value)
        vm.doClickAction(null)
        vm.loginSendSmsUIState.value.clickPolicyBtn!!()
        // Policy agreed: the SDK finds no WeChat here, so no request goes out and nothing follows.
        vm.loginSendSmsUIState.value.doWeChatLoginAction!!()
        assertFalse(WeChatHelper.isWeChatAvailable(NadirApplication.wxApi))
        assertNull(vm.doClickAction.value)
    }

    @Test
    fun personalInfoSavesEmailThroughServer() {
        smsLogin()
        var done = false
        MineInfoViewModel(api).bindEmail("reader@example.com") { done = true }
        await { done }
        // Read back from the server, not the view model, so the check covers the saved value.
        assertEquals("reader@example.com", runBlocking { api.getMineInfo() }.email)
    }

    @Test
    fun logoutReturnsToVisitor() {
        smsLogin()
        val userToken = token()
        // An account kept in the login history survives the logout.
        val saved = """[{"token":"t1","nickName":"Reader","userId":7,"userIdStr":"7","loginType":1}]"""
        // Stored before logout and compared after, so the logout must leave login_user_list
        // unchanged.
        KvStore.put(saved, "login_user_list")
        SettingViewModel(api).doLogOut()
        // The visitor token replaces the user's, so the wait needs a non-empty token that differs
        // from the old one.
        await { token().isNotEmpty() && token() != userToken }
        assertEquals(5, loginType())
        assertEquals(saved, KvStore.get("", "login_user_list"))
    }

    @Test
    fun deletingTheAccountFromSettingsLandsOnSettings() {
        val (controller, host) = openSettings()
        smsLogin()
        // Kept to compare with the id given when the same phone registers again after deletion.
        val userId = userId()
        fun openDeletePage(): FragmentDestroyUserBinding {
            val settings = awaitValue { host.currentPage as? SettingFragment }.binding
            await { settings.accountRow.visibility == View.VISIBLE }
            dragIntoView(settings.root) { settings.accountRow }
            tap(settings.accountRow)
            // Lets the main looper run 500 ms of posted work before the page's buttons are tapped.
            return awaitValue { host.currentPage as? DestroyUserFragment }.binding.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        }
        // Back goes back to settings.
        tap(openDeletePage().backIcon)
        await { host.navController.currentDestination?.id == R.id.setting_fragment }
        // Confirm: the server deletes the account, the visitor login follows, the page closes.
        tap(openDeletePage().confirmText)
        await { loginType() == 5 && host.navController.currentDestination?.id == R.id.setting_fragment }
        // The activity is destroyed before the second SMS login so the screens no longer react to
        // it.
        controller.pause().stop().destroy()
        // The server no longer knows the account: the same phone registers a new user.
        smsLogin()
        assertNotEquals(userId, userId())
    }

    @Test
    fun minePageShowsServerUserCoinsAndHistory() {
        smsLogin()
        val user = runBlocking { api.getUserInfo() }
        val drama = runBlocking { api.getRecommend() }.first()
        val part = runBlocking { api.getDramaList(drama.albumId) }.first()
        // Progress of 30 on the first part gives the Mine history its entry for this drama.
        runBlocking { api.getDramaProgress(part.videoId, 30) }

        val vm = MineViewModel(api)
        vm.setupMineBaseInfo()
        // History and user id may arrive in either order, so the wait covers both.
        await { vm.minePageUIState.value.historyList.isNotEmpty() && vm.minePageUIState.value.userId.isNotEmpty() }
        val state = vm.minePageUIState.value
        assertEquals(user.userIdStr, state.userId)
        assertEquals(user.score, state.goldCoinNum)
        assertEquals(drama.albumId, state.historyList.first().albumId)
    }

    @Test
    fun feedbackNeedsTextAndPostsAFullOne() {
        visitorLogin()
        val vm = FeedbackViewModel(api)
        // Empty feedback text is refused with a toast and no submit, so submitSuccess stays null.
        vm.submitFeedback("", "qq 123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_feedback_tips), ShadowToast.getTextOfLatestToast())
        assertNull(vm.submitSuccess.value)

        // The types must load and one must be chosen before the full feedback can be posted.
        vm.loadFeedbackTypes()
        await { vm.feedbackPageUIState.value.questionTypeList.isNotEmpty() }
        vm.updateSelectType(vm.feedbackPageUIState.value.questionTypeList.first())
        vm.submitFeedback("The video stops", "qq 123")
        await { vm.submitSuccess.value == true }
    }
}
