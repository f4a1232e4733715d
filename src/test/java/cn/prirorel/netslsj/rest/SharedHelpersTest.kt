/*
 * Checks that passing the application, the text "net error" and a main-looper Handler to the call
 * below leaves that text as the latest toast once the main looper has run its queued work.
 */
package cn.prirorel.netslsj.rest

import android.app.Application
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Shared helpers the jobs rest on: the error toast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedHelpersTest {
    @Test
    fun errorMessageIsShownAsToastOnTheMainLooper() {
        com.umeng.commonsdk.a_2.l(RuntimeEnvironment.getApplication(), "net error", Handler(Looper.getMainLooper()))
        // Runs everything queued on the main looper, so work posted through the Handler has
        // happened before the toast is read.
        ShadowLooper.idleMainLooper()
        assertEquals("net error", ShadowToast.getTextOfLatestToast())
    }
}
