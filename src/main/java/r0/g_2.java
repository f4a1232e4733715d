package r0;

/**
 * One probe's answer (media3's TimestampSearchResult): a is the kind (0 found, -1 the target lies
 * before, -2 after, -3 no timestamp), b the timestamp and c the byte position to narrow the bounds to.
 */
public final class g_2 {
    public final int a;
    public final long b;
    public final long c;

    public g_2(int type, long timestamp, long bytePosition) {
        this.a = type;
        this.b = timestamp;
        this.c = bytePosition;
    }
}
