/*
 * Runs one of three actions chosen by kind. Kinds 0 and 1 follow an OAID lookup on the splash
 * screen; they differ only in the log line, and both go on to visitor login with autoStart. Any
 * other kind treats the fragment as an update dialog and enqueues an APK download that reports to
 * an ApkDownloadListener.
 */
package app.home.coroutines

import androidx.fragment.app.Fragment
import app.preload.ApkDownloadListener
import app.preload.DownloadDirs
import app.ui.dialog.LatchGate
import app.ui.dialog.UpdateDialog
import app.util.logMessage
import cn.prirorel.netslsj.page.home.SplashFragment
import com.liulishuo.okdownload.DownloadTask
import java.io.File
import java.security.MessageDigest

class SplashOaidDownloader(
    private val fragment: Fragment,
    private val autoStart: Boolean,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                logMessage("splash getOaid success","OaidSdkHelper")
                (fragment as SplashFragment).requestVisitorLogin(autoStart)
            }
            1 -> {
                logMessage("splash getOaid failed","OaidSdkHelper")
                (fragment as SplashFragment).requestVisitorLogin(autoStart)
            }
            else -> {
                val downloadDir = DownloadDirs.downloadDir
                val downloadUrl = (fragment as UpdateDialog).arguments?.getString("k_download_url")
                // Without a download URL argument, nothing is downloaded.
                if (downloadUrl == null) {
                    return
                }
                val latchGate = LatchGate()
                latchGate.state = fragment
                latchGate.opened = autoStart
                // The APK file is named after the MD5 hex digest of its URL
                val digest = MessageDigest.getInstance("MD5").digest(downloadUrl.toByteArray(Charsets.UTF_8))
                val hexBuilder = StringBuilder(digest.size * 2)
                for (byte in digest) {
                    var hex = Integer.toHexString(byte.toInt())
                    // Any byte below 16, every negative byte included, gets a leading zero, and
                    // only the last two characters are kept, so 10 becomes 0a and -1 (ffffffff)
                    // becomes ff.
                    if (byte < 16) {
                        hex = "0" + hex
                    }
                    hexBuilder.append(hex.substring(hex.length - 2))
                }
                // The task uses a single connection, preallocates the file length and reports
                // progress at most once a second; the same URL always maps to the same file.
                val downloadTask = DownloadTask.Builder(downloadUrl, File(downloadDir, "apk/" + hexBuilder.toString() + ".apk")).setMinIntervalMillisCallbackProcess(1000).setConnectionCount(1).setPreAllocateLength(true).build()
                downloadTask.enqueue(ApkDownloadListener(latchGate))
            }
        }
    }
}
