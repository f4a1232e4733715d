package app.callback;

import android.net.Network;

/** Told which network a download may use; null when none could be had. */
public interface DownloadCallback {
    void onNetworkResult(Network network);
}
