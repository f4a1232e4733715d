package cn.prirorel.netslsj.account

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LanguageChooseDialog
import app.mine.MineFragment
import app.preload.KvStore
import app.ui.MainTab
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.mine.MessageFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Mine tab's rows reach their screens: messages, settings, contact us and (logged in) the
 * recharge records; the language icon opens the language choice.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageNavigationTest {
    @Before
    fun setUp() {
        KvStore.getMmkv().clearAll()
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("test-device", "device_id")
        KvStore.put(true, "agree_privacy_service")
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun mineRowsReachTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2_100)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val mine = main.pageMap[MainTab.MINE] as MineFragment
        // The visitor login of the start leaves the token the recharge records ask for.
        repeat(200) { if (KvStore.get("", "user_token").isEmpty()) { Thread.sleep(20); idle(50) } }

        mine.binding.ivLanguage.performClick()
        idle(500)
        assertTrue(mine.childFragmentManager.findFragmentByTag("LanguageChooseDialog") is LanguageChooseDialog)

        // Each row opens its screen; coming back shows the main screen again.
        fun opens(row: View, screen: Int, back: Boolean = true) {
            row.performClick()
            idle(1_000)
            assertEquals(screen, host.navController.currentDestination?.id)
            if (back) {
                host.navController.popBackStack()
                idle(1_000)
                assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
            }
        }
        opens(mine.binding.collectLayout, R.id.setting_fragment)
        opens(mine.binding.fansLayout, R.id.contactUsFragment)
        opens(mine.binding.followLayout, R.id.rechargeDetailFragment)
        opens(mine.binding.likeCountView, R.id.messageFragment, back = false)
        // The order tab shows the order messages and is marked selected.
        val messages = host.childFragmentManager.primaryNavigationFragment as MessageFragment
        messages.binding.tabTwoText.performClick()
        idle(500)
        assertEquals(1, messages.binding.viewPager.currentItem)
        assertEquals(true, messages.binding.mSelected)
    }
}
