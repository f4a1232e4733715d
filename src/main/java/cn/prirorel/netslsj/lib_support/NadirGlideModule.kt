/*
 * Sets up Glide for the app when Glide initializes. registerComponents replaces the loader for
 * GlideUrl to InputStream with one backed by an HttpClient that has 60-second read and connect
 * timeouts. applyOptions puts the disk cache in an imgGlide folder inside the app's cache
 * directory.
 */
package cn.prirorel.netslsj.lib_support

import android.content.Context
import cachedir.CacheDirectoryProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import diskcache.DiskCacheFactory
import glidebase.BaseGlideModule
import app.net.http.HttpClient
import app.net.http.HttpClientBuilder
import app.net.http.util.DurationUtil
import httploader.HttpUrlLoaderFactory
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import app.component.AppContext

class NadirGlideModule : BaseGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val newBuilder = HttpClientBuilder()
        val timeUnit: TimeUnit = TimeUnit.MILLISECONDS
        // The 60000 is given in milliseconds, so the conversion keeps it at 60000 ms for both
        // timeouts.
        newBuilder.readTimeoutMillis = DurationUtil.toMillis(60000L, timeUnit)
        newBuilder.connectTimeoutMillis = DurationUtil.toMillis(60000L, timeUnit)
        val client = HttpClient(newBuilder)
        registry.replace(GlideUrl::class.java, InputStream::class.java, HttpUrlLoaderFactory(client))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val externalCacheDir: File? = AppContext.get().getExternalCacheDir()
        // Uses the external cache directory when it is available and falls back to the internal
        // one when it is null.
        val cacheDir: File = externalCacheDir ?: AppContext.get().getCacheDir()
        val glideDir = File(cacheDir, "imgGlide")
        if (!glideDir.exists()) {
            glideDir.mkdir()
        }
        val directory = CacheDirectoryProvider()
        // The provider's path must be set before it is handed to DiskCacheFactory together with
        // the size limit.
        directory.directoryPath = glideDir.getAbsolutePath()
        // 128 MB disk cache for images
        builder.setDiskCache(DiskCacheFactory(directory, 134217728L))
    }
}
