/*
 * Network callback that NetworkHelper.requestNetwork registers. When the requested network comes
 * up, it is cached in the helper and passed to the caller's DownloadCallback; losing it sets the
 * helper's flag so the cached network is not reused.
 */
package app.util.net;

import android.net.ConnectivityManager;
import android.net.Network;

import app.callback.DownloadCallback;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkHelper helper;
    public final DownloadCallback callback;

    public NetworkAvailableCallback(NetworkHelper networkHelper, DownloadCallback callback) {
        this.helper = networkHelper;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        DownloadCallback callback = this.callback;
        NetworkHelper helper = this.helper;
        try {
            helper.payload = network;
            callback.onNetworkResult(network);
            helper.flag = false;
        } catch (Exception e) {
            // If delivering throws, the cache is cleared and the caller is told null, so the
            // caller can receive two results.
            helper.payload = null;
            callback.onNetworkResult(null);
        }
    }

    @Override
    public final void onLost(Network network) {
        helper.flag = true;
    }
}
