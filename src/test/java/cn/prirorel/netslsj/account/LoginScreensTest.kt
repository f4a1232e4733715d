package cn.prirorel.netslsj.account

import cn.prirorel.netslsj.currentPage
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.ConfirmDialogFragment
import app.ui.dialog.EmailDialogFragment
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.databinding.DialogConfirmBinding
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import cn.prirorel.netslsj.page.mine.MineInfoFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Login by touch, through the screens a login gate opens: phone and policy, the code screen (whose
 * resend restarts the countdown), the typed code, and back where the gate was; then, logged in, the
 * profile binds a phone and an e-mail and asks before logging out, and Settings logs out under its
 * loading overlay.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The event bus outlives the test: a finished test leaves no screen listening to it.
        controller?.pause()?.stop()?.destroy()
        LocalApiServer.stop()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The started app with the login page open, and the page login returns to: the start's visitor
     * login found the server down, so the user has no account, and Mine's recharge-records row, a
     * login gate, opens the login page. The server stays down until the test starts it.
     */
    private fun openLogin(): Triple<MainActivity, NavHostFragment, Int?> {
        startAgreedOnNewDevice()
        LocalApiServer.stop()
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = started
        // What the application's start does for a user who has agreed.
        (RuntimeEnvironment.getApplication() as NadirApplication).initSdks()
        val host = started.get().supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val main = awaitValue { host.currentPage as? MainFragment }
        idle(3_000)
        assertEquals("", KvStore.get("", "user_token"))
        tapMineRow(main) { it.binding.followLayout }
        await { host.currentPage is LoginGetSmsFragment }
        return Triple(started.get(), host, R.id.mainFragment)
    }

    /**
     * The server back up: the start's visitor login, which tries again every half second while the
     * user has no token, lands first (login type 5), so it cannot overwrite the login that follows.
     */
    private fun serverBack() {
        LocalApiServer.start()
        await { KvStore.get("", "user_token").isNotEmpty() }
    }

    @Test
    fun smsLoginThroughTheScreens() {
        val phone = "13912345678"
        val (activity, host, gate) = openLogin()
        serverBack()

        val sms = host.currentPage as LoginGetSmsFragment
        assertTrue(sms.binding.phoneInput.hint.isNotBlank())
        sms.binding.phoneInput.setText(phone)
        idle(500)
        // Without the agreement ticked, the policy dialog asks first; its two buttons say what they do.
        tap(sms.binding.getCodeText)
        val policy = awaitValue { sms.childFragmentManager.findFragmentByTag("PolicyDialog") as? H1.PolicyDialog }
        listOf(policy.getBinding().titleText, policy.getBinding().contentText).forEach { assertTrue(it.text.isNotBlank() && it.height > 0) }
        tap(policy.getBinding().contentText)
        idle(500)
        tap(sms.binding.agreementIcon)
        // The get-code button and the code page's timer say what they are.
        assertTrue(sms.binding.getCodeText.text.isNotBlank())
        // The code is asked for under the page's loading overlay (the server held meanwhile).
        val smsOverlay = (sms.requireView() as ViewGroup).run { getChildAt(childCount - 1) }
        synchronized(LocalApiServer::class.java) { tap(sms.binding.getCodeText); await { smsOverlay.isShown } }
        await { host.navController.currentDestination?.id == R.id.login_input_verifier_code_fg }

        val code = host.currentPage as LoginInputVerifierCodeFragment
        idle(3_000)
        assertTrue(code.binding.timerText.text.isNotBlank())
        assertTrue(code.countDownSeconds < 58)
        // Resend: the countdown starts again from 60 (its first tick runs at once).
        tap(code.binding.timerText)
        await { code.countDownSeconds >= 59 }

        code.binding.codeInput.setText(LocalApiServer.lastSmsCode(phone))
        await { host.navController.currentDestination?.id == gate }
        assertEquals(1, KvStore.get(-1, "login_type") as Int)

        // Back on Mine, its "My profile" row opens the profile, whose phone and e-mail dialogs save.
        val main = awaitValue { host.currentPage as? MainFragment }
        tapMineRow(main) { it.binding.root.findViewById(R.id.fragment_mine_2) }
        val info = awaitValue { host.currentPage as? MineInfoFragment }
        tap(info.binding.mSexLayout)
        val phoneDialog = awaitValue { info.childFragmentManager.findFragmentByTag("BindPhoneDialog") as? BindPhoneDialogFragment }
        phoneDialog.getBinding().phoneInput.setText("13712345678")
        tap(phoneDialog.getBinding().sendCodeView)
        await { info.mineInfoViewModel.mineInfoUIState.value.phoneNum == "13712345678" }
        tap(info.binding.mBirthdayLayout)
        val emailDialog = awaitValue { info.childFragmentManager.findFragmentByTag("InputEmailDialog") as? EmailDialogFragment }
        emailDialog.getBinding().emailEditText.setText("reader@example.com")
        tap(emailDialog.getBinding().clearAction)
        await { info.mineInfoViewModel.mineInfoUIState.value.email == "reader@example.com" }
        // The profile's logout asks, as Settings' does; Cancel keeps the login.
        tap(info.binding.mNicknameLayout)
        val ask = awaitValue { info.childFragmentManager.findFragmentByTag("ConfirmDialog") as? ConfirmDialogFragment }.getBinding() as DialogConfirmBinding
        assertEquals(activity.getString(R.string.setting_logout_title), ask.confirmView.text.toString())
        tap(ask.titleView)
        assertEquals(1, KvStore.get(-1, "login_type") as Int)
        tap(info.binding.mBackImage)
        await { host.currentPage is MainFragment }

        // Settings' logout, dragged into view, asks; its "Log out" button logs out under the page's overlay.
        tapMineRow(main) { it.binding.collectLayout }
        val settings = awaitValue { host.currentPage as? SettingFragment }
        idle(500)
        val logout = (settings.binding as FragmentSettingBindingImpl).mboundView16
        dragIntoView(settings.binding.root) { logout }
        assertTrue(logout.text.isNotBlank())
        tap(logout)
        val dialog = awaitValue { settings.childFragmentManager.findFragmentByTag("ConfirmDialog") as? ConfirmDialogFragment }
        val buttons = dialog.getBinding() as DialogConfirmBinding
        assertEquals(activity.getString(R.string.setting_logout_title), buttons.confirmView.text.toString())
        assertEquals(activity.getString(R.string.setting_logout_other), buttons.titleView.text.toString())
        assertEquals(activity.getString(R.string.setting_logout_confirm), buttons.messageView.text.toString())
        val overlay = (settings.requireView() as ViewGroup).run { getChildAt(childCount - 1) }
        assertFalse(overlay.isShown)
        // The server, held while "Log out" is tapped, then answers the logout alone (the app reads the
        // answer once the looper runs); held again, the visitor login that follows waits under the overlay.
        synchronized(LocalApiServer::class.java) { tap(buttons.messageView) }
        Thread.sleep(1_000)
        synchronized(LocalApiServer::class.java) { await { overlay.isShown } }
        await { KvStore.get(-1, "login_type") as Int == 5 && !overlay.isShown }
    }

    @Test
    fun weChatAuthCodeLogsIn() {
        val (_, host, gate) = openLogin()
        // Back leaves the login page.
        tap((host.currentPage as LoginGetSmsFragment).binding.clearButton)
        await { host.navController.currentDestination?.id == gate }
        tapMineRow(host.currentPage as MainFragment) { it.binding.followLayout }
        await { host.currentPage is LoginGetSmsFragment }
        serverBack()
        // The WeChat button asks for the policy first; agreeing goes on to WeChat (not installed here).
        val sms = host.currentPage as LoginGetSmsFragment
        tap(sms.binding.passwordIcon)
        val policy = awaitValue { sms.childFragmentManager.findFragmentByTag("PolicyDialog") as? H1.PolicyDialog }
        tap(policy.getBinding().titleText)
        assertTrue(sms.viewModel.loginSendSmsUIState.value.isChoosePolicy)

        // WeChat answers the SendAuth request through WXEntryActivity with a granted code.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        await { host.navController.currentDestination?.id == gate }
        assertEquals(9, KvStore.get(-1, "login_type") as Int)
    }
}
