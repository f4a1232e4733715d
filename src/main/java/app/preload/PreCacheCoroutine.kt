/*
 * Every 200 ms, polls the media3 DownloadManager behind PreloadManager.preloadHandler. Each
 * download is cancelled once its downloaded bytes reach the target length stored for its URL in
 * PreloadManager.preloadUrls. If no target is stored, the full content length is used instead.
 * launchPreCache runs this loop on the main dispatcher in GlobalScope until its Job is cancelled.
 */
package app.preload

import app.util.AppLogger
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 简单粗暴的预缓存协程
 * 每 200 毫秒轮询一次是否需要取消
 */
internal suspend fun preCacheCoroutine() {
    while (true) {
        val handler = (PreloadManager.preloadHandler as Lazy<*>).value as DownloadManager
        handler.currentDownloads.forEach {
            val videoUrl = it.request.id
            // Example: a target of 500000 and 512000 bytes downloaded leads to cancellation. The
            // cast throws if the stored value is not a Long.
            val cacheLength = PreloadManager.preloadUrls.getOrDefault(videoUrl, it.contentLength) as Long
            AppLogger.g("preCaching, videoUrl=$videoUrl, cachedSize=${it.bytesDownloaded}, fileSize=${it.contentLength}")
            if (it.bytesDownloaded >= cacheLength) {
                AppLogger.g("preCache done ,this videoUrl:$videoUrl, cacheLength=${it.bytesDownloaded}")
                // return@forEach skips only this download, so an empty id is never cancelled.
                videoUrl.let { url -> if (url.isEmpty()) return@forEach }
                PreloadManager.cancelPreload(videoUrl)
            }
        }
        delay(200)
    }
}

/** Starts the precache loop (PreloadManager.resetJob). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchPreCache(): Job = GlobalScope.launch(Dispatchers.Main) { preCacheCoroutine() }
