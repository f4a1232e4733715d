package cn.prirorel.netslsj

import android.os.Looper
import android.os.Process
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LanguageChooseDialog
import app.preload.KvStore
import app.privacy.PolicyDialog
import cn.prirorel.netslsj.page.home.SplashFragment
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess

/**
 * The app's start (jobs 1-3): NadirApplication, then MainActivity with the splash screen, the
 * privacy consent dialog of the first start, the language choice and the main screen, with the
 * visitor login answered by the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun pointAppAtLocalServer() {
        // NadirApplication.onCreate has run (MMKV is ready). KvStore keeps one store for the whole
        // process, as on a device, so each test starts from an empty one (a fresh install).
        KvStore.getMmkv().clearAll()
        // The API client is built on first use.
        KvStore.put(LocalApiServer.start(), "api_base_url")
        ShadowProcess.clearKilledProcesses()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startApp(): Pair<ActivityController<MainActivity>, NavHostFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        return controller to host
    }

    private fun policyDialog(host: NavHostFragment): PolicyDialog {
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
        val dialog = splash.childFragmentManager.findFragmentByTag("PolicyDialog")
        assertNotNull("the first start shows the privacy consent dialog", dialog)
        return dialog as PolicyDialog
    }

    /** Waits (up to 10 s) for work the app does on its IO threads. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
    }

    @Test
    fun firstStartAgreeLeadsToMainScreenWithVisitorToken() {
        val (_, host) = startApp()
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)

        policyDialog(host).binding.rootLayout.performClick()
        idle()
        assertTrue(KvStore.get(false, "agree_privacy_service"))

        // Consent starts the visitor login; the local server's answer leaves its token and the
        // visitor login type.
        waitFor { KvStore.get<Int>(-1, "login_type") != -1 }
        assertTrue(KvStore.get("", "user_token").isNotEmpty())
        assertEquals(5, KvStore.get<Int>(-1, "login_type"))

        // The first start asks for the language once, then goes on to the main screen.
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
        val language = splash.childFragmentManager.findFragmentByTag("LanguageChooseDialog") as LanguageChooseDialog
        // Both choices say what they are.
        listOf(language.binding.zhLabel, language.binding.uyLabel).forEach { assertTrue(it.text.isNotBlank() && it.height > 0) }
        language.binding.uyLabel.performClick()
        idle()
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun refusingConsentExitsTheApp() {
        val (controller, host) = startApp()

        // "Disagree" reads clearly on its button's orange.
        val disagree = policyDialog(host).binding.buttonLayout.getChildAt(0) as android.widget.TextView
        val orange = controller.get().getColor(R.color.theme_gradient_start)
        assertTrue(disagree.text.isNotBlank() && androidx.core.graphics.ColorUtils.calculateContrast(disagree.currentTextColor, orange) >= 3.0)
        policyDialog(host).binding.buttonLayout.performClick()
        idle()

        assertFalse(KvStore.get(false, "agree_privacy_service"))
        assertTrue(controller.get().isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun storedConsentGoesToMainScreenAfterTwoSeconds() {
        KvStore.put(true, "agree_privacy_service")
        val (_, host) = startApp()
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
    }
}
