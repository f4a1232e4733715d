package cn.prirorel.netslsj.account

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.preload.KvStore
import app.ui.dialog.YouthModeNotifyDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentYouthModeBindingImpl
import cn.prirorel.netslsj.databinding.DialogConfirmBinding
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.mine.YouthModeFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Youth mode: the password that turns it on is the only one that turns it off, the main screen
 * keeps only HOME, and the daily use limit ends in the time-up dialog.
 */
@RunWith(RobolectricTestRunner::class)
class YouthModeTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("test-device", "device_id")
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(500)
        return fragment
    }

    /** The user's path on the youth-mode page: (agree to the service,) tap, type, tap. */
    private fun submitPassword(page: YouthModeFragment, password: String) {
        val vm = page.youthModeViewModel
        if (vm.pageUIState.value.openStatus == 0) {
            vm.updateCheckService()
            vm.btnClick()
        }
        page.getBinding().inputCode.setText(password)
        vm.btnClick()
        idle(500)
    }

    @Test
    fun youthModeNeedsTheSamePasswordAndKeepsOnlyHome() {
        KvStore.put(false, "youth_mode")
        KvStore.put(true, "main_has_recommend")
        submitPassword(host(YouthModeFragment()), "1234")
        assertTrue(KvStore.get(false, "youth_mode"))

        val main = host(MainFragment())
        assertEquals(listOf(MainTab.HOME), main.pageMap.keys.toList())

        // The page tells that youth mode is on.
        val page = host(YouthModeFragment())
        assertEquals(page.getString(R.string.youth_mode_state_on), (page.getBinding() as FragmentYouthModeBindingImpl).mboundView8.text.toString())
        submitPassword(page, "4321")
        assertTrue(KvStore.get(false, "youth_mode"))
        // The app's own toast shows its words.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastMessage)
        assertEquals(page.getString(R.string.password_error), toast.text.toString())
        submitPassword(host(YouthModeFragment()), "1234")
        assertFalse(KvStore.get(false, "youth_mode"))
    }

    /**
     * The daily use limit (60 minutes from the server's config) passes on the Robolectric clock:
     * the timer in SplashViewModel reads System.currentTimeMillis, which Robolectric answers from
     * its clock once the view model's package is instrumented.
     */
    @Test
    @Config(instrumentedPackages = ["cn.prirorel.netslsj.viewmodel"])
    fun useLimitShowsTheTimeUpDialog() {
        KvStore.put(true, "youth_mode")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3_000)
        assertNull(activity.confirmDialog)
        // 59 minutes of use: no dialog yet.
        repeat(59) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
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
        buttons.titleView.performClick()
        idle(500)
        assertTrue(activity.isFinishing)
    }
}
