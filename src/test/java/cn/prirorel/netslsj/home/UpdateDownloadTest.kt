package cn.prirorel.netslsj.home

import android.content.Intent
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.tap
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import app.ui.dialog.UpdateDialog
import com.liulishuo.okdownload.OkDownloadProvider
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import localapi.LocalApiServer
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The start-up update prompt downloads the server's package (OkDownload) and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    @Before
    fun setUp() {
        startAgreedOnNewDevice()
        // A device creates the manifest's providers at start; Robolectric creates them on request.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "cn.prirorel.netslsj.com.liulishuo.okdownload")
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    @Test
    fun updateDownloadsThePackageAndOpensTheInstaller() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        val update = awaitValue {
            host.childFragmentManager.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentByTag("UpdateDialog") as? UpdateDialog
        }
        // Update's words read clearly on its coloured background.
        val button = update.binding.updateButton
        assertTrue(ColorUtils.calculateContrast(button.currentTextColor, (button.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        tap(button)
        val install = awaitValue { shadowOf(activity.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${activity.packageName}.provider", install.data!!.authority)
        // The shared file is the package the server sent, under the provider's download path.
        val apk = File(activity.filesDir, "download/" + install.data!!.path!!.removePrefix("/download/"))
        assertEquals(22L, apk.length())
    }
}
