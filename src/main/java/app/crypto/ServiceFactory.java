package app.crypto;

import A5.q_2;

import L0.h_2;

import W.t_2;
import W.w_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;

import androidx.lifecycle.ViewModelLazy;

import app.component.AppContext;
import app.preload.PreloadManager;
import app.preload.ProgressListener;
import app.preload.RetryPolicy;

import cn.prirorel.netslsj.NadirApplication;

import com.tencent.mmkv.MMKV;

import j6.r_2;

import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import k0.n_2;

import r0.k;

/**
 * Each index builds a different object, and every invoke builds a new one. Unknown indices return
 * q_2.a.
 */
public final class ServiceFactory implements N5.a_2 {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0: {
                    // This gives a decrypt-only cipher from a PKCS#8 key. An invalid key fails in
                    // generatePrivate and is rethrown unchecked.
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    byte[] keyBytes = Base64.decode("YOUR_RSA_PRIVATE_KEY_BASE64", Base64.DEFAULT);
                    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    return cipher;
                }
                case 1: {
                    Object lock = w_2.k;
                    NadirApplication.utils.getClass();
                    File externalCacheDir = AppContext.getContext().getExternalCacheDir();
                    // getExternalCacheDir returns null when external storage is unavailable, so
                    // internal cache is used instead.
                    File cacheRoot = externalCacheDir == null ? AppContext.getContext().getCacheDir() : externalCacheDir;
                    File file = new File(cacheRoot, "exoVideo");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    return new w_2(file, new t_2(), PreloadManager.databaseHelper);
                }
                case 2: {
                    W.d_2 cacheSource = new W.d_2();
                    // Reading this lazy value builds the cache first, on first use.
                    cacheSource.a = (w_2) PreloadManager.exoCache.getValue();
                    cacheSource.c = new h_2(3);
                    cacheSource.d = 2;
                    return cacheSource;
                }
                case 3: {
                    W.d_2 cacheIndex = (W.d_2) PreloadManager.cacheIndex.getValue();
                    k clock = new k();
                    n_2 factory = new n_2(cacheIndex, clock);
                    factory.f(new RetryPolicy(14));
                    return factory;
                }
                case 4: {
                    Object lock = i0.h_2.i;
                    NadirApplication.utils.getClass();
                    Context context = AppContext.getContext();
                    w_2 cache = (w_2) PreloadManager.exoCache.getValue();
                    W.d_2 cacheIndex = (W.d_2) PreloadManager.cacheIndex.getValue();
                    androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(2);
                    i0.h_2 downloadManager = new i0.h_2(context, PreloadManager.databaseHelper, cache, cacheIndex, executor);
                    // Changes e only when it differs: it bumps c and posts message 5 with arg1 3,
                    // so the change is applied on the handler's thread.
                    if (downloadManager.e != 3) {
                        downloadManager.e = 3;
                        downloadManager.c++;
                        downloadManager.a.obtainMessage(5, 3, 0).sendToTarget();
                    }
                    ProgressListener progressListener = new ProgressListener();
                    // Attached before return, so the listener sees every event after construction.
                    downloadManager.b.add(progressListener);
                    return downloadManager;
                }
                case 5:
                    return MMKV.f();
                case 6:
                    return ViewModelLazy.a();
                case 7:
                    return new j6.b_2(r_2.a);
                case 8: {
                    NadirApplication.utils.getClass();
                    return Typeface.createFromAsset(AppContext.getApplication().getAssets(), "fonts/uy_font.TTF");
                }
                default:
                    return q_2.a;
            }
        } catch (Throwable th) {
            // Checked exceptions, such as security exceptions from case 0, propagate unwrapped
            // even though invoke declares none.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so nothing is converted. The return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
