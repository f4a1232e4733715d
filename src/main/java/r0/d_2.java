package r0;

/**
 * The bounds a binary seek starts from (media3's BinarySearchSeekMap): a turns times into targets,
 * b is the duration, c and d the first and last timestamps, e and f the first and last byte positions.
 */
public final class d_2 {
    public final f_2 a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public d_2(f_2 converter, long durationUs, long floorTime, long ceilingTime, long floorBytePosition, long ceilingBytePosition) {
        this.a = converter;
        this.b = durationUs;
        this.c = floorTime;
        this.d = ceilingTime;
        this.e = floorBytePosition;
        this.f = ceilingBytePosition;
    }
}
