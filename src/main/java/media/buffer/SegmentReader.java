/*
 * Runs a narrowing search over a byte range for a seek. startSegment builds a pending state from
 * the value passed in and the bounds in seekIndex. read then tightens that state pass by pass
 * until it can tell the caller where to go. read itself only skips forward; it returns 0 when the
 * input is already at the wanted position and 1 after storing a new position in the
 * PositionHolder.
 */
package media.buffer;

public final class SegmentReader {

    public r0.e_2 pending;
    public final r0.h_2 reader;
    /**
     * When the pending bounds f and g are no more than this far apart, read stops narrowing and
     * seeks to the lower bound.
     */
    public final int threshold;
    public final r0.d_2 seekIndex;

    public SegmentReader(
            r0.f_2 dataSource,
            r0.h_2 reader,
            long startPosition,
            long endPosition,
            long startTimeUs,
            long endTimeUs,
            long durationUs,
            int seekPreroll) {
        this.reader = reader;
        this.threshold = seekPreroll;
        this.seekIndex = new r0.d_2(dataSource, startPosition, endPosition, startTimeUs, endTimeUs, durationUs);
    }

    // Reads a big-endian 32-bit integer.
    public static int readInt(byte[] data, int offset) {
        // Masking each byte with 0xff stops sign extension. For example, bytes 0x00 0x00 0x01 0x02
        // give 258.
        int high = (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8;
        return data[offset + 3] & 0xff | high;
    }

    /**
     * Returns 0 if the input already sits at targetPosition. Otherwise it writes the position into
     * positionHolder and returns 1.
     */
    public static int seekTo(androidx.media3.extractor.ExtractorInput input, long targetPosition, androidx.media3.extractor.PositionHolder positionHolder) {
        long currentPosition = input.getPosition();
        if (targetPosition == currentPosition) {
            return 0;
        }
        positionHolder.position = targetPosition;
        return 1;
    }

    /**
     * Needs the state from startSegment. Each pass moves to pending.h, either by skipping when it
     * lies up to 262144 bytes ahead or by asking for a seek, and then acts on the code from
     * reader.a. Code -2 replaces d and f with the result's b and c, and -1 replaces e and g. After
     * either, h is recomputed and the loop repeats. Codes 0 and -3 clear pending and end with a
     * seek.
     */
    public final int read(androidx.media3.extractor.ExtractorInput input, androidx.media3.extractor.PositionHolder positionHolder) throws java.io.IOException {
        while (true) {
            r0.e_2 pending = this.pending;
            S.b_2.l(pending);
            long lowBound = pending.f;
            long highBound = pending.g;
            long nextPosition = pending.h;
            // Example: with threshold 1000 and bounds 5000 and 5800, the gap of 800 ends the
            // search at position 5000.
            if (highBound - lowBound <= this.threshold) {
                this.pending = null;
                this.reader.m();
                return seekTo(input, lowBound, positionHolder);
            }
            long distance = nextPosition - input.getPosition();
            // A negative distance lies behind the input and cannot be skipped to, so a seek is
            // requested there instead. pending is kept for the next call.
            if (distance < 0 || distance > 262144) {
                return seekTo(input, nextPosition, positionHolder);
            }
            input.skipFully((int) distance);
            // Clears any earlier peek so that reader.a starts peeking from the position just
            // reached.
            input.resetPeekPosition();
            r0.g_2 result = this.reader.a(input, pending.b);
            int code = result.a;
            if (code == -3) {
                this.pending = null;
                this.reader.m();
                return seekTo(input, nextPosition, positionHolder);
            }
            long terminalPosition = result.b;
            long resultPosition = result.c;
            if (code != -2) {
                if (code != -1) {
                    if (code != 0) {
                        throw new IllegalStateException("Invalid case");
                    }
                    long skipAmount = resultPosition - input.getPosition();
                    // For code 0, a skip within range is done first. seekTo then finds the input
                    // already there and returns 0 instead of 1.
                    if (skipAmount >= 0 && skipAmount <= 262144) {
                        input.skipFully((int) skipAmount);
                    }
                    this.pending = null;
                    this.reader.m();
                    return seekTo(input, resultPosition, positionHolder);
                } else {
                    pending.e = terminalPosition;
                    pending.g = resultPosition;
                    pending.h = r0.e_2.a(pending.b, pending.d, pending.e, pending.f, pending.g, pending.c);
                }
            } else {
                pending.d = terminalPosition;
                pending.f = resultPosition;
                pending.h = r0.e_2.a(pending.b, pending.d, pending.e, pending.f, pending.g, pending.c);
            }
        }
    }

    /**
     * Keeps the current pending state when it was built for the same timeUs, so repeated calls do
     * not restart the narrowing. Otherwise it builds a fresh one from seekIndex's bounds and the
     * value seekIndex.a.n returns for timeUs.
     */
    public final void startSegment(long timeUs) {
        r0.e_2 pending = this.pending;
        if (pending != null && pending.a == timeUs) {
            return;
        }
        r0.d_2 seekIndex = this.seekIndex;
        long targetValue = seekIndex.a.n(timeUs);
        long lowPosition = seekIndex.e;
        long highPosition = seekIndex.f;
        long lowValue = seekIndex.c;
        long highValue = seekIndex.d;
        this.pending = new r0.e_2(timeUs, targetValue, lowValue, highValue, lowPosition, highPosition);
    }
}
