package cn.prirorel.netslsj.account

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.media3.datasource.cache.SimpleCache
import app.preload.KvStore
import app.preload.PreloadManager
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.view.AppToggleButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Settings: the cache row empties the video cache (PreloadManager) and shows the size left; the
 * recommendation switch stores main_has_recommend.
 */
@RunWith(RobolectricTestRunner::class)
class SettingCacheTest {
    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("test-device", "device_id")
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private fun host(): SettingFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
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
        assertEquals("1.00MB", PreloadManager.getCacheSize())

        val page = host()
        assertEquals("1.00MB", page.binding.mTitle)

        // The row showing the size (its binding calls onEntryClick).
        (page.binding as FragmentSettingBindingImpl).mboundView7.performClick()
        // The clearing runs on an IO thread, then shows the new size on the main thread.
        var tries = 0
        while (page.binding.mTitle != "0.00MB" && tries++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(0L, cache.cacheSpace)
        assertEquals(emptySet<String>(), cache.keys)
        assertEquals("0.00MB", page.binding.mTitle)
    }

    @Test
    fun recommendSwitchStoresTheSetting() {
        KvStore.put(false, "main_has_recommend")
        val toggle = host().binding.root.findViewById<AppToggleButton>(R.id.toggleButton)
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertTrue(KvStore.get(false, "main_has_recommend"))
        toggle.performClick()
        assertFalse(KvStore.get(true, "main_has_recommend"))
    }
}
