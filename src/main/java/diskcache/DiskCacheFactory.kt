package diskcache

import cachedir.CacheDirectoryProvider
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory

/**
 * Glide's LRU disk cache of at most [size] bytes in the provider's directory.
 */
class DiskCacheFactory(directory: CacheDirectoryProvider, size: Long) : DiskLruCacheFactory(directory, size)
