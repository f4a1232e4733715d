package cn.prirorel.netslsj.rest

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.preload.KvStore
import app.ui.state.FloatingCloseInfo
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Shared helpers the jobs rest on: the error toast, and the floating view's close records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KvStore.put("", "FLOATING_CLOSE_CACHE_LIST")
    }

    @Test
    fun errorMessageIsShownAsToastOnTheMainLooper() {
        com.umeng.commonsdk.a_2.l(RuntimeEnvironment.getApplication(), "net error", Handler(Looper.getMainLooper()))
        ShadowLooper.idleMainLooper()
        assertEquals("net error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeRecordsAreReadBackAsTheCloseActionStoresThem() {
        assertTrue(d_2.r().isEmpty())
        // The close action stores the whole list as Gson JSON under this key.
        val stored = arrayListOf(FloatingCloseInfo(7, 1_000L), FloatingCloseInfo(9, 2_000L))
        KvStore.put(Gson().toJson(stored), "FLOATING_CLOSE_CACHE_LIST")
        val read = d_2.r()
        assertEquals(stored, read)
        assertEquals(2_000L, read.first { it.userId == 9 }.timeMillis)
    }
}
