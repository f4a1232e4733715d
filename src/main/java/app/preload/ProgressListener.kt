package app.preload

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import app.util.AppLogger

/**
 * Listener of the preload DownloadManager (ServiceFactory case 4): logs each precache state change.
 */
class ProgressListener : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        AppLogger.log("preCache ${download.request.id} state=${download.state} bytes=${download.bytesDownloaded}")
    }
}
