package cachedir

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.File

/**
 * Hands Glide's disk cache the directory set in [directoryPath].
 */
class CacheDirectoryProvider : DiskLruCacheFactory.CacheDirectoryGetter {
    var directoryPath: String = ""

    override fun getCacheDirectory(): File = File(directoryPath)
}
