package cn.prirorel.netslsj.account

import android.os.Looper
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.startAgreedOnNewDevice
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.DialogConfirmBinding
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl
import cn.prirorel.netslsj.page.mine.DestroyUserFragment
import cn.prirorel.netslsj.page.mine.MineInfoFragment
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.EmailDialogFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import app.ui.dialog.ConfirmDialogFragment
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import cn.prirorel.netslsj.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * SMS login through the screens a login gate opens: phone and policy, the code screen (whose
 * resend restarts the countdown), the typed code, and back where the gate was.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    @Before
    fun setUp() {
        startAgreedOnNewDevice()
        // What the application's start does for a user who has agreed.
        (RuntimeEnvironment.getApplication() as NadirApplication).initSdks()
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The event bus outlives the test: a finished test leaves no screen listening to it.
        controller?.pause()?.stop()?.destroy()
        LocalApiServer.stop()
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The started app with the login page opened from the settings screen (coming back to the main
     * pager is not these tests' business), and the settings screen's id, where login returns.
     */
    private fun openLoginFromSettings(): Triple<MainActivity, NavHostFragment, Int?> {
        val activity = start()
        idle(2_100)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        host.navController.navigate(R.id.setting_fragment)
        idle(500)
        val gate = host.navController.currentDestination?.id
        host.navController.navigate(R.id.loginSelectFragment)
        idle(500)
        return Triple(activity, host, gate)
    }

    @Test
    fun smsLoginThroughTheScreens() {
        val phone = "13912345678"
        val (activity, host, gate) = openLoginFromSettings()

        val sms = host.childFragmentManager.primaryNavigationFragment as LoginGetSmsFragment
        sms.binding.phoneInput.setText(phone)
        // Without the agreement ticked, the policy dialog asks first; its two buttons say what they do.
        sms.binding.getCodeText.performClick()
        idle(500)
        val policy = sms.childFragmentManager.findFragmentByTag("PolicyDialog") as H1.PolicyDialog
        listOf(policy.getBinding().titleText, policy.getBinding().contentText).forEach { assertTrue(it.text.isNotBlank() && it.height > 0) }
        policy.getBinding().contentText.performClick()
        idle(500)
        sms.binding.agreementIcon.performClick()
        // The get-code button and the code page's timer say what they are.
        assertTrue(sms.binding.getCodeText.text.isNotBlank() && sms.binding.getCodeText.height > 0)
        sms.binding.getCodeText.performClick()
        await { host.navController.currentDestination?.id == R.id.login_input_verifier_code_fg }

        val code = host.childFragmentManager.primaryNavigationFragment as LoginInputVerifierCodeFragment
        idle(3_000)
        assertTrue(code.binding.timerText.text.isNotBlank())
        assertTrue(code.countDownSeconds < 58)
        // Resend: the countdown starts again from 60 (its first tick runs at once).
        code.binding.timerText.performClick()
        await { code.countDownSeconds >= 59 }

        code.binding.codeInput.setText(LocalApiServer.lastSmsCode(phone))
        await { host.navController.currentDestination?.id == gate }
        assertEquals(1, KvStore.get(-1, "login_type") as Int)

        // Logged in, the profile's rows say what they are; the phone and e-mail dialogs save with a button.
        host.navController.navigate(R.id.mineInfoFragment)
        idle(500)
        val info = host.childFragmentManager.primaryNavigationFragment as MineInfoFragment
        listOf(info.binding.mSexLayout, info.binding.mBirthdayLayout, info.binding.mNicknameLayout).forEach {
            assertTrue(it.height > 0 && ((it.getChildAt(0) as android.widget.TextView).text.isNotBlank()))
        }
        info.binding.mSexLayout.performClick()
        idle(500)
        val phoneDialog = info.childFragmentManager.findFragmentByTag("BindPhoneDialog") as BindPhoneDialogFragment
        assertTrue(phoneDialog.getBinding().sendCodeView.text.isNotBlank())
        phoneDialog.dismiss()
        idle(500)
        info.binding.mBirthdayLayout.performClick()
        idle(500)
        val emailDialog = info.childFragmentManager.findFragmentByTag("InputEmailDialog") as EmailDialogFragment
        assertTrue(emailDialog.getBinding().clearAction.text.isNotBlank())
        emailDialog.dismiss()
        host.navController.popBackStack()
        idle(500)

        // Logged in, settings offers logout; its dialog's "Log out" button logs out.
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingFragment
        idle(500)
        // The account row leads to the delete-account page, which says what it does.
        settings.binding.accountRow.performClick()
        idle(500)
        val destroy = host.childFragmentManager.primaryNavigationFragment as DestroyUserFragment
        assertTrue(destroy.binding.confirmText.text.isNotBlank() && destroy.binding.confirmText.height > 0)
        host.navController.popBackStack()
        idle(500)
        val logout = (settings.binding as FragmentSettingBindingImpl).mboundView16
        assertTrue(logout.text.isNotBlank() && logout.height > 0)
        logout.performClick()
        idle(500)
        val dialog = settings.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialogFragment
        val buttons = dialog.getBinding() as DialogConfirmBinding
        assertEquals(activity.getString(R.string.setting_logout_title), buttons.confirmView.text.toString())
        assertEquals(activity.getString(R.string.setting_logout_other), buttons.titleView.text.toString())
        assertEquals(activity.getString(R.string.setting_logout_confirm), buttons.messageView.text.toString())
        buttons.messageView.performClick()
        await { KvStore.get(-1, "login_type") as Int == 5 }
    }

    @Test
    fun weChatAuthCodeLogsIn() {
        val (activity, host, gate) = openLoginFromSettings()

        // WeChat answers the SendAuth request through WXEntryActivity with a granted code.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        await { host.navController.currentDestination?.id == gate }
        assertEquals(9, KvStore.get(-1, "login_type") as Int)
    }
}
