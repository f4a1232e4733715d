package app.preload

import app.util.AppLogger
import kotlinx.coroutines.delay

/**
 * 简单粗暴的预缓存协程
 * 每 200 毫秒轮询一次是否需要取消
 */
internal suspend fun preCacheCoroutine() {
    while (true) {
        val handler = PreloadManager.preloadHandler.value as i0.h_2
        handler.h.forEach {
            val videoUrl = it.a.a
            val cacheLength = PreloadManager.preloadUrls.getOrDefault(videoUrl, it.e)
            AppLogger.g("preCaching, videoUrl=$videoUrl, cachedSize=${it.h.a}, fileSize=${it.e}")
            if (it.h.a >= cacheLength) {
                AppLogger.g("preCache done ,this videoUrl:$videoUrl, cacheLength=${it.h.a}")
                videoUrl.let { url -> if (url.isEmpty()) return@forEach }
                PreloadManager.cancelPreload(videoUrl)
            }
        }
        delay(200)
    }
}
