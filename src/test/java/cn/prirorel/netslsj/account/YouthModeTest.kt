package cn.prirorel.netslsj.account

import cn.prirorel.netslsj.currentPage
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import app.ui.dialog.YouthModeNotifyDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl
import cn.prirorel.netslsj.databinding.FragmentYouthModeBindingImpl
import cn.prirorel.netslsj.databinding.DialogConfirmBinding
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.page.mine.YouthModeFragment
import cn.prirorel.netslsj.tap
import app.ui.MainTab
import localapi.LocalApiServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Youth mode by touch, from Settings: the password that turns it on is the only one that turns it
 * off (from Home's youth-mode text), the main screen keeps only HOME, and the daily use limit ends
 * in the time-up dialog.
 */
@RunWith(RobolectricTestRunner::class)
class YouthModeTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("test-device", "device_id")
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        LocalApiServer.stop()
    }

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Types [password] on the youth-mode page and taps its button; youth mode changed restarts the main screen. */
    private fun submitPassword(page: FragmentYouthModeBindingImpl, password: String) {
        page.inputCode.setText(password)
        idle(500)
        tap(page.actionText)
        idle(500)
        shadowOf(controller!!.get()).nextStartedActivity?.let {
            controller!!.pause().stop().destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java, it).setup()
            idle(3_000)
        }
    }

    private val host get() = controller!!.get().supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment

    private val youthPage get() = (host.currentPage as YouthModeFragment).getBinding() as FragmentYouthModeBindingImpl

    @Test
    fun youthModeNeedsTheSamePasswordAndKeepsOnlyHome() {
        val (started, settings) = openSettings()
        controller = started
        tap(((settings.currentPage as SettingFragment).binding as FragmentSettingBindingImpl).mboundView9)
        idle(500)
        // Off: the page shows no "on" texts; the button needs the service agreed first, and says so.
        val page = youthPage
        assertFalse(page.mboundView8.isShown)
        tap(page.actionText)
        assertEquals(page.root.context.getString(R.string.youth_mode_check_service_tip), toast())
        // The service box (its row's text holds the policy link).
        tap(page.checkIcon)
        idle(500)
        tap(page.actionText)
        idle(500)
        assertEquals(page.root.context.getString(R.string.youth_mode_state_off), page.mboundView8.text.toString())
        assertTrue(page.mboundView8.isShown)
        submitPassword(page, "1234")
        assertTrue(KvStore.get(false, "youth_mode"))
        val main = host.currentPage as MainFragment
        assertEquals(listOf(MainTab.HOME), main.pageMap.keys.toList())

        // Home's youth-mode text leads to the page, which tells that youth mode is on.
        tap((main.pageMap[MainTab.HOME] as HomeFragment).requireView().findViewById(R.id.fragment_home_4))
        idle(500)
        assertEquals(youthPage.root.context.getString(R.string.youth_mode_state_on), youthPage.mboundView8.text.toString())
        submitPassword(youthPage, "4321")
        assertTrue(KvStore.get(false, "youth_mode"))
        assertEquals(youthPage.root.context.getString(R.string.password_error), toast())
        submitPassword(youthPage, "1234")
        assertFalse(KvStore.get(false, "youth_mode"))
    }

    /** The latest toast's words (the app's own toast, or a plain one). */
    private fun toast() = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.toastMessage)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * The daily use limit (45 minutes from the server's config) passes on the Robolectric clock:
     * the timer in SplashViewModel reads System.currentTimeMillis, which Robolectric answers from
     * its clock once the view model's package is instrumented.
     */
    @Test
    @Config(instrumentedPackages = ["cn.prirorel.netslsj.viewmodel"])
    fun useLimitShowsTheTimeUpDialog() {
        KvStore.put(true, "youth_mode")
        // An agreed start fetches the app config with the server's limit.
        KvStore.put(true, "agree_privacy_service")
        LocalApiServer.setYouthModeMinutes(45)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3_000)
        assertNull(activity.confirmDialog)
        // 44 minutes of use: no dialog yet.
        repeat(44) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        assertNull(activity.confirmDialog)
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        idle(1_000)
        assertTrue(activity.confirmDialog?.dialog?.isShowing == true)
        val notice = activity.supportFragmentManager.findFragmentByTag("YouthModeNotifyDialog")
        assertTrue(notice is YouthModeNotifyDialog && notice.dialog?.isShowing == true)
        assertTrue((notice as YouthModeNotifyDialog).binding.descriptionView.text.isNotBlank())
        // Each button does what its words say: "Leave the app" ends the app.
        val buttons = activity.confirmDialog!!.getBinding() as DialogConfirmBinding
        assertEquals(activity.getString(R.string.change_status), buttons.confirmView.text.toString())
        assertEquals(activity.getString(R.string.private_video), buttons.messageView.text.toString())
        assertEquals(activity.getString(R.string.public_video), buttons.titleView.text.toString())
        tap(buttons.titleView)
        idle(500)
        assertTrue(activity.isFinishing)
    }
}
