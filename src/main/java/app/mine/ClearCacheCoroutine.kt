/*
 * Clears the preload cache and, once that succeeds, switches to the main thread to put the new
 * cache size into the settings binding.
 */
package app.mine

import app.preload.PreloadManager
import cn.prirorel.netslsj.page.mine.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheCoroutine(private val fragment: SettingFragment) {
    suspend fun run() {
        // If clearAll throws, runCatching swallows the failure and the shown size is left
        // unchanged.
        runCatching {
            PreloadManager.clearAll()
        }.onSuccess {  withContext(Dispatchers.Main) {
            onClearCacheDone(fragment)
        } }
    }

    /** Shows the cache size left after clearing. */
    private fun onClearCacheDone(fragment: SettingFragment) {
        fragment.binding.setTitle(PreloadManager.getCacheSize())
    }
}
