package app.cache

/** Progress of a cache write: [id] is the total length, [current] the bytes written so far. */
interface CacheProgressListener {
    fun onProgress(id: Long, current: Long, assetLength: Long)
}
