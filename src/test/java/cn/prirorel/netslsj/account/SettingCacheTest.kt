package cn.prirorel.netslsj.account

import cn.prirorel.netslsj.currentPage
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.datasource.cache.SimpleCache
import androidx.navigation.fragment.NavHostFragment
import app.mine.MineFragment
import app.preload.KvStore
import app.preload.PreloadManager
import app.ui.MainTab
import app.ui.dialog.UpdateDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.view.AppToggleButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** On the main screen, the Mine tab tapped, Mine dragged until the row [row] picks shows, and that row tapped. */
internal fun tapMineRow(main: MainFragment, row: (MineFragment) -> View) {
    tap(main.binding.root.findViewById<ViewGroup>(R.id.mainTabBar).getChildAt(0))
    val mine = main.pageMap[MainTab.MINE] as MineFragment
    dragIntoView(mine.binding.scrollerLayout) { row(mine) }
    tap(row(mine))
}

/** The app started on a new device that agreed, on its main screen; then Mine's Settings row tapped. */
internal fun openSettings(): Pair<ActivityController<MainActivity>, NavHostFragment> {
    startAgreedOnNewDevice()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
    val main = awaitValue { host.currentPage as? MainFragment }
    await { KvStore.get("", "user_token").isNotEmpty() }
    tapMineRow(main) { it.binding.collectLayout }
    await { host.currentPage is SettingFragment }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    return controller to host
}

/**
 * Settings by touch: the cache row empties the video cache (PreloadManager) and shows the size left;
 * the recommendation switch, dragged into view, stores main_has_recommend; the policy and update rows
 * open their page and dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SettingCacheTest {
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        LocalApiServer.stop()
    }

    private fun settings(): Pair<NavHostFragment, FragmentSettingBindingImpl> {
        val (started, host) = openSettings()
        controller = started
        return host to (host.currentPage as SettingFragment).binding as FragmentSettingBindingImpl
    }

    /** A played video's bytes, as the player's cache writes them. */
    private fun cacheVideo(cache: SimpleCache, key: String, size: Int) {
        val hole = cache.startReadWrite(key, 0, size.toLong())!!
        val file = cache.startFile(key, 0, size.toLong())
        file.writeBytes(ByteArray(size))
        cache.commitFile(file, size.toLong())
        cache.releaseHoleSpan(hole)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val cache = PreloadManager.exoCache.value as SimpleCache
        cacheVideo(cache, "https://video.example/1.mp4", 1024 * 1024)
        val (_, page) = settings()
        assertEquals("1.00MB", page.mboundView8.text.toString())

        // The "Clear cache" row; the clearing runs on an IO thread, then shows the new size.
        tap(page.mboundView7)
        await { page.mboundView8.text.toString() == "0.00MB" }
        assertEquals(0L, cache.cacheSpace)
        assertEquals(emptySet<String>(), cache.keys)
    }

    @Test
    fun recommendSwitchStoresTheSetting() {
        val (_, page) = settings()
        val toggle = page.root.findViewById<AppToggleButton>(R.id.toggleButton)
        val before: Boolean = KvStore.get(false, "main_has_recommend")
        dragIntoView(page.root) { toggle }
        assertTrue(toggle.text.isNotBlank())
        tap(toggle)
        assertEquals(!before, toggle.isChecked)
        assertEquals(!before, KvStore.get(before, "main_has_recommend"))
        tap(toggle)
        assertEquals(before, KvStore.get(!before, "main_has_recommend"))
    }

    @Test
    fun policyAndUpdateRowsOpenTheirPageAndDialog() {
        val (host, page) = settings()
        tap(page.mboundView11)
        await { host.navController.currentDestination?.id == R.id.webFragment }
        assertEquals(KvStore.get("", "user_agree_policy"), host.currentPage.requireArguments().getString("url"))
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        await { host.currentPage is SettingFragment }
        // The server offers 1.2.3 to this 1.2.2: the update row opens the update dialog.
        await { page.mboundView5.isShown }
        tap(page.mboundView3)
        val dialog = awaitValue { host.currentPage.childFragmentManager.findFragmentByTag("UpdateDialog") as? UpdateDialog }
        assertTrue(dialog.binding.version.text.contains("1.2.3"))
    }
}
