/*
 * Static, process-wide analytics settings: a config endpoint, a node setting that starts disabled
 * with a 200 ms timeout, and a 60-second default timeout.
 */
package analytics;

import app.util.net.NetworkHelper;

public abstract class AnalyticsConfig {
    public static final String configUrl = "https://analytics.oceanengine.com/sdk/app/config";
    public static NodeConfig nodeConfig = new NodeConfig(false, 200L);
    public static final NetworkHelper cache = new NetworkHelper(4);
    /**
     * Volatile so a write on one thread is seen by readers on others.
     */
    public static volatile long lastSyncTime = -1L;
    public static long defaultTimeoutMillis = 60000L;
}
