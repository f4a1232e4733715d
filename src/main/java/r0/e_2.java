package r0;

/**
 * One binary seek in progress (media3's SeekOperationParams): a the seek time, b the target, c the
 * bytes of one frame taken off each estimate (the callers give none), d and e the time bounds, f and
 * g the byte bounds, h the next byte position to probe.
 */
public final class e_2 {
    public final long a;
    public final long b;
    public final long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;

    public e_2(long seekTimeUs, long target, long floorTime, long ceilingTime, long floorBytePosition, long ceilingBytePosition) {
        this.a = seekTimeUs;
        this.b = target;
        this.c = 0;
        this.d = floorTime;
        this.e = ceilingTime;
        this.f = floorBytePosition;
        this.g = ceilingBytePosition;
        this.h = a(target, floorTime, ceilingTime, floorBytePosition, ceilingBytePosition, 0);
    }

    /**
     * Where to probe next: the target's place between the bounds, assuming bytes grow evenly with
     * time, less one frame and a twentieth of the distance, kept inside the byte bounds.
     */
    public static long a(long target, long floorTime, long ceilingTime, long floorBytePosition, long ceilingBytePosition, long bytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        long timeDistance = target - floorTime;
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) (timeDistance * bytesPerTimeUnit);
        long estimate = floorBytePosition + bytesToSkip - bytesPerFrame - bytesToSkip / 20;
        return Math.max(floorBytePosition, Math.min(estimate, ceilingBytePosition - 1));
    }
}
