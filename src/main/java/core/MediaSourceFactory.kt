package core

import androidx.media3.exoplayer.source.MediaSource
import app.preload.PreloadManager

/**
 * The players' media source factory: progressive sources read through the shared video cache
 * (PreloadManager.cacheWorker, built by ServiceFactory case 3), so precached parts play from disk.
 */
val mediaSourceFactory: MediaSource.Factory
    get() = (PreloadManager.cacheWorker as Lazy<*>).value as MediaSource.Factory
