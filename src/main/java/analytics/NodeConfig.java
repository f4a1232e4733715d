/*
 * Immutable pair of an enabled flag and a timeout, with value equality, so two instances holding
 * the same two values compare equal and hash alike.
 */
package analytics;

public final class NodeConfig {
    public final boolean enabled;
    public final long timeoutMillis;

    public NodeConfig(boolean enabled, long timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeConfig)) return false;
        NodeConfig that = (NodeConfig) other;
        return enabled == that.enabled && timeoutMillis == that.timeoutMillis;
    }

    @Override
    public int hashCode() {
        int result = enabled ? 1 : 0;
        // Folds the 64-bit timeout into 32 bits by XOR of its halves; for enabled true and timeout
        // 200 the hash is 31*1+200 = 231.
        result = 31 * result + (int) (timeoutMillis ^ (timeoutMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "INodeConfig(enable=" + enabled + ", timeout=" + timeoutMillis + ")";
    }
}
