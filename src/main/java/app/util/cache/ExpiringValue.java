package app.util.cache;

/** A cached value that is good for ttlMillis after it is stored. */
public class ExpiringValue {
    public final long ttlMillis;

    public ExpiringValue(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }
}
