/*
 * Serves several unrelated jobs through four shared slots whose meaning is fixed by how the
 * instance was made. The getInstance singleton keeps a ConnectivityManager for requestNetwork, and
 * the (cache, entry) constructor backs flush and getCacheFile. The int constructor fills the slots
 * with matrix buffers and a TimedValueQueue, or with three ExpiringValue objects. Every method
 * casts the slots to the types it expects, so a slot holding another type makes that cast throw
 * ClassCastException, and flag means something different for each use.
 */
package app.util.net;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.opengl.Matrix;
import android.os.Trace;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.callback.DownloadCallback;
import app.dispatch.SearchEventObserver;
import app.home.template.BannerPageRunnable;
import app.home.template.TemplateBannerBinder;
import app.home.template.UrlClickAction;
import binding.BindingHolder;
import app.ui.state.TemplateBannerItemUIState;
import app.ui.state.TemplateBannerUIState;
import app.ui.state.TemplateItemUIState;
import app.util.cache.ExpiringValue;

import cn.prirorel.netslsj.databinding.TemplateBannerBinding;

import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import B5.l_2;
import M3.i_2;
import S.y_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public final class NetworkHelper implements OnPageChangeListener, i_2 {
    /**
     * Volatile so the unlocked check in getInstance never sees a half-built helper.
     */
    public static volatile NetworkHelper instance;

    // Shared slots; what they hold depends on the constructor and the methods used.
    public boolean flag;
    public Object target;
    public Object payload;
    public Object handler;

    public static NetworkHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkHelper.class) {
                if (instance == null) {
                    NetworkHelper networkHelper = new NetworkHelper();
                    try {
                        // If the service lookup throws, the singleton is still stored with a null
                        // target, and requestNetwork then always answers null.
                        networkHelper.target = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    instance = networkHelper;
                }
            }
        }
        return instance;
    }

    public NetworkHelper(n3.c_2 cache, n3.b_2 entry) {
        this.handler = cache;
        this.target = entry;
        // payload becomes a boolean array of cache.g slots unless entry.e is true, in which case
        // it stays null.
        this.payload = entry.e ? null : new boolean[cache.g];
    }

    // Writes into out a rotation about the vertical axis taken from the given rotation matrix.
    public static void computeYawMatrix(float[] out, float[] rotation) {
        Matrix.setIdentityM(out, 0);
        // Normalises the pair (rotation[8], rotation[10]) of the column-major matrix: 3 and 4 give
        // length 5, so out[0] = out[10] = 0.8, out[2] = 0.6 and out[8] = -0.6; if both are zero,
        // the result is NaN.
        float length = rotation[10];
        length = (float) Math.sqrt(rotation[8] * rotation[8] + length * length);
        out[0] = rotation[10] / length;
        out[2] = rotation[8] / length;
        out[8] = -rotation[8] / length;
        out[10] = rotation[10] / length;
    }

    public void requestNetwork(DownloadCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) this.target;
        if (manager != null) {
            Network network = (Network) this.payload;
            // The cached network is reused only if one is stored, flag is false (no onLost since
            // the last delivery), and the manager still reports it available.
            if (network != null && !flag) {
                NetworkInfo info = manager.getNetworkInfo(network);
                if (info != null && info.isAvailable()) {
                    callback.onNetworkResult((Network) this.payload);
                    return;
                }
            }
            NetworkAvailableCallback previous = (NetworkAvailableCallback) this.handler;
            if (previous != null) {
                try {
                    manager.unregisterNetworkCallback(previous);
                } catch (Exception e2) {
                    // Dropping the reference on failure leaves nothing to unregister next time; on
                    // success it is replaced just below.
                    handler = null;
                }
            }
            // A cellular network with internet access.
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addTransportType(0).build();
            NetworkAvailableCallback networkCallback = new NetworkAvailableCallback(this, callback);
            this.handler = networkCallback;
            try {
                // The result arrives later through NetworkAvailableCallback; a failure to
                // register, like a null manager, falls through to a null result.
                manager.requestNetwork(request, networkCallback);
                return;
            } catch (Exception ignore) {
            }
        }
        callback.onNetworkResult(null);
    }

    public void callJsBridge(JSONObject jsonObject) {
        // flag makes delivery one-shot; it is set only after an observer is found, so a call made
        // while the weak reference is empty leaves later calls free to deliver.
        if (flag) {
            return;
        }
        Reference ref = (WeakReference) target;
        SearchEventObserver observer = (SearchEventObserver) (ref == null ? null : ref.get());
        if (observer == null) {
            return;
        }
        flag = true;
        String callbackId = (String) handler;
        String id;
        if (TextUtils.isEmpty(callbackId)) {
            id = "";
        } else {
            // Single quotes are stripped from both id and JSON because each is placed inside a
            // single-quoted JavaScript string; for example, id a'b becomes ab.
            id = callbackId.replace("'", "");
        }

        String json = jsonObject.toString();
        String result;
        if (TextUtils.isEmpty(json)) {
            result = "";
        } else {
            result = json.replace("'", "");
        }

        observer.loadUrl("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + id + "','" + result + "');");
    }


    public void flush() throws IOException {
        n3.c_2.a((n3.c_2) handler, this, false);
    }


    public boolean canSpatialize(androidx.media3.common.AudioAttributes attributes, androidx.media3.common.Format format) {
        boolean isJoc = "audio/eac3-joc".equals(format.sampleMimeType);
        int channels = format.channelCount;
        // For eac3-joc with 16 channels the lookup uses 12 instead; a zero mask from y_2.r returns
        // false without asking target.
        int channelMask = y_2.r(isJoc && channels == 16 ? 12 : channels);
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        // -1 is the media3 unset value, and in that case no sample rate is put on the format.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.target).canBeSpatialized(attributes.getAudioAttributesV21().audioAttributes, builder.build());
    }

    public File getCacheFile() {
        synchronized ((n3.c_2) handler) {
            n3.b_2 entry = (n3.b_2) target;
            if (entry.f != this) {
                throw new IllegalStateException();
            } else {
                // Needed because payload is null whenever entry.e was true at construction.
                if (!entry.e) {
                    ((boolean[]) payload)[0] = true;
                }
                File file = entry.d[0];
                ((n3.c_2) handler).a.mkdirs();
                return file;
            }
        }
    }



    @Override
    public Object get() {
        // flag detects re-entry: a nested call while the registry is being built throws, and the
        // finally block clears flag even when building fails, so a later call can try again.
        if (flag) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        } else {
            Trace.beginSection("Glide registry");
            flag = true;

            try {
                return c3.b_2.j((com.bumptech.glide.Glide) this.target, (List) payload, (com.bumptech.glide.module.AppGlideModule) this.handler);
            } finally {
                flag = false;
                Trace.endSection();

            }
        }
    }

    @Override
    public void onPageSelected(int i2) {
        TemplateItemUIState item = (TemplateItemUIState) target;
        // Converts the pager's raw position into an index into bannerList.
        int current = BannerUtils.getRealPosition(false, i2, item.banner.bannerList.size());
        BindingHolder holder = (BindingHolder) payload;
        ViewDataBinding binding = holder.getBinding();
        TemplateBannerBinding bannerBinding = (TemplateBannerBinding) binding;

        TemplateBannerUIState banner = item.banner;
        TemplateBannerItemUIState selected = (TemplateBannerItemUIState) l_2.d0(banner.bannerList, current);
        // When l_2.d0 yields null, the binding gets null instead of a Boolean.
        bannerBinding.setIsBannerShow(selected != null ? Boolean.valueOf(selected.showPlayIcon) : null);
        if (this.flag) {

            TemplateBannerBinder binder = (TemplateBannerBinder) handler;
            // At position 0 the work is posted to the banner view's message queue and runs later
            // on the UI thread; otherwise the URL handler is called directly.
            if (binder.getCurrentPosition() == 0) {
                bannerBinding.banner.post(new BannerPageRunnable(binder, holder, item, current));
            }
            else {

                UrlClickAction clickAction = binder.urlHandler;
                if (clickAction != null) {
                    TemplateBannerItemUIState clicked = (TemplateBannerItemUIState) l_2.d0(banner.bannerList, current);
                    String url;
                    // A missing item or image URL is sent as "", never null, together with the
                    // binder's current position.
                    if (clicked == null || (url = clicked.imageUrl) == null) {
                        url = "";
                    }

                    clickAction.invoke(url, binder.getCurrentPosition());

                }
            }
        }
    }

    /**
     * Required by OnPageChangeListener; scroll progress and scroll state changes are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public NetworkHelper(int kind) {
        // Kind 8 gives two 16-float buffers, the size of a 4x4 matrix, plus a TimedValueQueue; any
        // other value falls to the default and fills the three slots with ExpiringValue objects.
        switch (kind) {
            case 8:
                target = new float[16];
                payload = new float[16];
                handler = new androidx.media3.common.util.TimedValueQueue<>();
                return;
            default: {
                ExpiringValue first = new ExpiringValue(3300000L);
                ExpiringValue second = new ExpiringValue(3300000L);
                ExpiringValue third = new ExpiringValue(40000L);
                flag = false;
                target = first;
                payload = second;
                handler = third;
                return;
            }
        }
    }

    /**
     * Leaves every slot null and flag false; getInstance fills target afterwards.
     */
    public NetworkHelper() {
    }
}
