package cn.prirorel.netslsj

import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.crypto.UrlCipher
import app.dialog.LanguageChooseDialog
import app.drama.RecommendFragment
import app.preload.KvStore
import app.privacy.PolicyDialog
import cn.prirorel.netslsj.databinding.FragmentMainBindingImpl
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.home.SplashFragment
import cn.prirorel.netslsj.page.web.WebFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess

/**
 * The app's start (jobs 1-3): NadirApplication, then MainActivity with the splash screen, the
 * privacy consent dialog of the first start and its policy pages, the language choice and the
 * main screen, with the visitor login and the splash config answered by the local API server.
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

        // The consent sentence shows once, and Agree can be tapped.
        val texts = policyDialog(host).binding.run { listOf(titleText, bodyText) }.map { it.text.toString() }
        assertEquals(listOf("", host.getString(R.string.login_policy_protocol)), texts)
        tap(policyDialog(host).binding.rootLayout)
        assertTrue(KvStore.get(false, "agree_privacy_service"))

        // Consent starts the visitor login; the local server's answer leaves its token and the
        // visitor login type.
        waitFor { KvStore.get<Int>(-1, "login_type") != -1 }
        assertTrue(KvStore.get("", "user_token").isNotEmpty())
        assertEquals(5, KvStore.get<Int>(-1, "login_type"))

        // Consent also fetches the splash config: the server's policy pages and its Recommend tab.
        waitFor { KvStore.get(false, "main_has_recommend") }
        assertEquals(KvStore.get("", "api_base_url") + "doc/user", KvStore.get("", "user_agree_policy"))

        // The first start asks for the language once, then goes on to the main screen.
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
        val language = splash.childFragmentManager.findFragmentByTag("LanguageChooseDialog") as LanguageChooseDialog
        // Both choices say what they are.
        listOf(language.binding.zhLabel, language.binding.uyLabel).forEach { assertTrue(it.text.isNotBlank() && it.height > 0) }
        tap(language.binding.uyLabel)
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        // The tab bar stays and offers Recommend, which shows its page.
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val bar = main.binding as FragmentMainBindingImpl
        assertEquals(View.VISIBLE, bar.mboundView7.visibility)
        assertEquals(View.VISIBLE, bar.recommendTab.visibility)
        tap(bar.recommendTab)
        assertTrue(main.pageMap.values.elementAt(bar.pager.currentItem) is RecommendFragment)
    }

    @Test
    fun aPolicyLinkOpensItsPageAndBackReturnsToTheDialog() {
        val (controller, host) = startApp()
        val text = policyDialog(host).binding.bodyText.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links[0].onClick(policyDialog(host).binding.bodyText)
        idle()

        // The user agreement loads with the language, encrypted by the app's cipher.
        val web = host.childFragmentManager.primaryNavigationFragment as WebFragment
        val webView = shadowOf(web.binding.webView)
        val language = JSONObject().put("Language", "uy").toString()
        assertEquals("https://h5.app.example/doc/user?encryptData=" + UrlCipher.encryptData(language), webView.lastLoadedUrl)
        // A login change reloads it.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).post(true)
        idle()
        assertEquals(1, webView.reloadInvocations)

        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        assertTrue(policyDialog(host).dialog!!.isShowing)
    }

    @Test
    fun refusingConsentExitsTheApp() {
        val (controller, host) = startApp()

        // "Disagree" reads clearly on its button's orange.
        val disagree = policyDialog(host).binding.buttonLayout.getChildAt(0) as android.widget.TextView
        val orange = controller.get().getColor(R.color.theme_gradient_start)
        assertTrue(disagree.text.isNotBlank() && androidx.core.graphics.ColorUtils.calculateContrast(disagree.currentTextColor, orange) >= 3.0)
        tap(policyDialog(host).binding.buttonLayout)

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
