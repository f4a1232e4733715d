package r0;

/** Turns a seek time into the value the binary search looks for (media3's SeekTimestampConverter). */
public interface f_2 {
    long n(long timeUs);
}
