/*
 * Holds static preload state: an ExoPlayer database provider, four Settings holders built from
 * ServiceFactory codes 1 to 4, a map of preload URLs and the current preload Job. clearAll and
 * getCacheSize work on the SimpleCache taken from exoCache. cancelPreload stops a URL's download
 * in the DownloadManager from preloadHandler, drops the URL from the map, then cancels the job and
 * relaunches it while URLs remain. preCacheMap, updatePreCacheState and rmvPreCacheVideo are
 * second names for the same map and methods.
 */
package app.preload;

import app.util.Settings;

import androidx.media3.datasource.cache.SimpleCache;

import kotlinx.coroutines.Job;

import androidx.media3.database.StandaloneDatabaseProvider;

import app.crypto.ServiceFactory;

import android.content.Context;

import app.component.AppContext;

import app.util.AppLogger;

import cn.prirorel.netslsj.NadirApplication;

import androidx.media3.exoplayer.offline.DownloadManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class PreloadManager {
    public static final StandaloneDatabaseProvider databaseHelper;
    public static final Settings exoCache;
    public static final Settings cacheIndex;
    public static final Settings cacheWorker;
    public static final HashMap preloadUrls;
    /** VideoPlayFragment's name for preloadUrls. */
    public static final HashMap preCacheMap;
    public static final Settings preloadHandler;
    public static Job preloadJob;

    static {
        NadirApplication.utils.getClass();
        Context context = AppContext.getApplication().getApplicationContext();

        // ExoPlayer 内部数据库
        databaseHelper = new StandaloneDatabaseProvider(context);

        ServiceFactory cacheLambda = new ServiceFactory(1);
        exoCache = new Settings(cacheLambda);

        ServiceFactory indexLambda = new ServiceFactory(2);
        cacheIndex = new Settings(indexLambda);

        ServiceFactory workerLambda = new ServiceFactory(3);
        cacheWorker = new Settings(workerLambda);

        preloadUrls = new HashMap();
        // Both fields refer to one map object, so changes made through either name are seen
        // through the other.
        preCacheMap = preloadUrls;

        ServiceFactory handlerLambda = new ServiceFactory(4);
        preloadHandler = new Settings(handlerLambda);
    }

    /**
     * 清缓存
     */
    public static void clearAll() {
        SimpleCache sc = (SimpleCache) exoCache.getValue();
        Set keys;
        synchronized (sc) {
            // The keys are copied while holding the cache's lock, so the loop below does not
            // iterate the cache's own key set while resources are removed.
            keys = new HashSet(sc.getKeys());
        }

        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            ((SimpleCache) exoCache.getValue()).removeResource(key);
        }
    }

    /**
     * 缓存大小
     */
    public static String getCacheSize() {
        SimpleCache sc = (SimpleCache) exoCache.getValue();
        long b;
        synchronized (sc) {
            b = sc.getCacheSpace();
        }
        // The long is converted to float before dividing. For example, 1,572,864 bytes gives 1.5,
        // which is rounded HALF_UP to two places as "1.50MB". Very large sizes lose float
        // precision.
        float mb = b * 1.0f / 1024.0f / 1024.0f;
        // Building the BigDecimal from the float's string, not from the float itself, keeps its
        // decimal form short before rounding.
        BigDecimal bd = new BigDecimal(String.valueOf(mb));
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd + "MB";
    }

    /**
     * 重置缓存队列
     */
    public static void resetJob(boolean br) {
        // Any running job is always cancelled first. When br is true, preloadJob is left pointing
        // at that cancelled job and nothing is relaunched.
        Job job = preloadJob;
        if (job != null) {
            job.cancel(null);
        }
        if (br) {
            return;
        }

        preloadJob = PreCacheCoroutineKt.launchPreCache();
    }

    /** VideoPlayFragment's name for resetJob. */
    public static void updatePreCacheState(boolean br) {
        resetJob(br);
    }

    /** VideoPlayFragment's name for cancelPreload. */
    public static void rmvPreCacheVideo(String str) {
        cancelPreload(str);
    }

    /**
     * 取消该URL对应预下载任务
     */
    public static void cancelPreload(String str) {
        HashMap qw = preloadUrls;
        // An unknown URL returns here without touching the download manager or the job.
        if (!qw.containsKey(str)) {
            AppLogger.debug("not exist preDownload url");
            return;
        }
        DownloadManager manager = (DownloadManager) preloadHandler.getValue();
        // The URL is used as the download id.
        manager.setStopReason(str, 666);
        if (qw.containsKey(str)) {
            qw.remove(str);
            AppLogger.debug("remove preCacheVideo done");
        }
        // The job is relaunched only while URLs remain. With two queued URLs, cancelling one
        // leaves size 1 and restarts the job, and cancelling the last only cancels it.
        resetJob(qw.size() == 0);
        AppLogger.debug("preCache queue remain size=" + qw.size());
    }
}
