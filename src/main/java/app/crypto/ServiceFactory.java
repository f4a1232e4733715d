/*
 * Builds the objects behind the app's lazily created media and crypto services, chosen by the
 * index fixed at construction. The video cache pieces chain together: the cache-backed HTTP source
 * factory reads the cache through PreloadManager.exoCache. The progressive media source factory
 * and the download manager both take their source factory from PreloadManager.cacheIndex, so
 * playback and precaching share one cache. Any throwable from a case leaves invoke unchanged
 * through rethrow, so checked crypto exceptions are not wrapped.
 */
package app.crypto;

import kotlin.Unit;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;


import app.component.AppContext;
import app.preload.PreloadManager;
import app.preload.ProgressListener;
import app.preload.RetryPolicy;
import app.preload.KvStore;

import cn.prirorel.netslsj.NadirApplication;

import com.tencent.mmkv.MMKV;


import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.extractor.DefaultExtractorsFactory;

/**
 * Each index builds a different object, and every invoke builds a new one. Unknown indices return
 * Unit.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0: {
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    // The private key is read from KvStore under video_rsa_private_key as Base64
                    // text of a PKCS#8 encoding.
                    byte[] keyBytes = Base64.decode((String) KvStore.get("YOUR_RSA_PRIVATE_KEY_BASE64", "video_rsa_private_key"), Base64.DEFAULT);
                    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    // The cipher comes back already initialised for decryption with that key.
                    return cipher;
                }
                case 1: {
                    NadirApplication.utils.getClass();
                    File externalCacheDir = AppContext.getContext().getExternalCacheDir();
                    // Uses the internal cache directory when getExternalCacheDir returns null.
                    File cacheRoot = externalCacheDir == null ? AppContext.getContext().getCacheDir() : externalCacheDir;
                    File file = new File(cacheRoot, "exoVideo");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // With NoOpCacheEvictor, nothing is removed from the cache to limit its size.
                    // The same database helper is passed to the download manager below.
                    return new SimpleCache(file, new NoOpCacheEvictor(), PreloadManager.databaseHelper);
                }
                case 2: {
                    CacheDataSource.Factory cacheSource = new CacheDataSource.Factory();
                    cacheSource.setCache((SimpleCache) PreloadManager.exoCache.getValue());
                    cacheSource.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
                    // If reading from the cache fails, the read goes to the upstream HTTP source
                    // instead of failing.
                    cacheSource.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                    return cacheSource;
                }
                case 3: {
                    // This is the same factory the download manager uses, so media it precaches
                    // can be served here.
                    CacheDataSource.Factory cacheIndex = (CacheDataSource.Factory) PreloadManager.cacheIndex.getValue();
                    DefaultExtractorsFactory clock = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(cacheIndex, clock);
                    factory.setLoadErrorHandlingPolicy(new RetryPolicy(14));
                    return factory;
                }
                case 4: {
                    NadirApplication.utils.getClass();
                    Context context = AppContext.getContext();
                    SimpleCache cache = (SimpleCache) PreloadManager.exoCache.getValue();
                    CacheDataSource.Factory cacheIndex = (CacheDataSource.Factory) PreloadManager.cacheIndex.getValue();
                    androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(2);
                    // The download manager shares the database helper and cache with playback, so
                    // finished downloads land where the cache-backed sources read.
                    DownloadManager downloadManager = new DownloadManager(context, PreloadManager.databaseHelper, cache, cacheIndex, executor);
                    // At most three precache downloads run at once.
                    downloadManager.setMaxParallelDownloads(3);
                    ProgressListener progressListener = new ProgressListener();
                    // The listener is registered before the manager is returned, so it sees every
                    // download this manager runs.
                    downloadManager.addListener(progressListener);
                    return downloadManager;
                }
                case 5:
                    return MMKV.f();
                // Cases 6 and 7 (asked for nowhere in the app) built objects of classes it does
                // not carry; they answer like unknown indices.
                case 8: {
                    NadirApplication.utils.getClass();
                    // A missing or unreadable font asset makes createFromAsset throw, which leaves
                    // invoke through rethrow.
                    return Typeface.createFromAsset(AppContext.getApplication().getAssets(), "fonts/uy_font.TTF");
                }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original throwable
        // propagates as is. The return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
