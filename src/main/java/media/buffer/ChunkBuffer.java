/*
 * Growable byte accumulator gated by a target count. update arms it only when its argument equals
 * count, and sets position to 3 so the three leading bytes set in the constructor stay in front.
 * While armed, append copies data after them and discard rewinds position, disarms and marks it
 * flushed. advance adds to count, and a positive delta also arms it.
 */
package media.buffer;

import app.exoplayer.ChunkSource;

import java.util.Arrays;

public final class ChunkBuffer {

    public int count;
    public boolean active;
    public Object buffer;
    public int position;
    public boolean flushed;

    public ChunkBuffer(int initialCapacity) {
        this.count = initialCapacity;
        this.buffer = new byte[131];
        ((byte[]) this.buffer)[2] = (byte) 1;
    }

    public final void reset() {
        this.active = false;
        this.flushed = false;
    }

    /**
     * Copies data[offset, chunkSize) to position. When capacity is short it grows to twice the
     * needed size; for example, position 100 plus length 50 needs 150, so the 131-byte array
     * becomes 300 bytes.
     */
    public final void append(int offset, byte[] data, int chunkSize) {
        if (!this.active) {
            return;
        }
        int length = chunkSize - offset;
        Object obj = this.buffer;
        if (((byte[]) obj).length < this.position + length) {
            this.buffer = Arrays.copyOf((byte[]) obj, (this.position + length) * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.position, length);
        this.position += length;
    }

    public final void update(int targetCount) {
        androidx.media3.common.util.Assertions.checkState(!this.active);
        boolean matches = targetCount == this.count;
        this.active = matches;
        if (matches) {
            this.position = 3;
            this.flushed = false;
        }
    }

    public final boolean discard(int bytesToDiscard) {
        if (!this.active) {
            return false;
        }
        this.position -= bytesToDiscard;
        this.active = false;
        this.flushed = true;
        return true;
    }

    public final void advance(int deltaBytes) {
        this.active = (deltaBytes > 0) | this.active;
        this.count += deltaBytes;
    }

    public ChunkBuffer(ChunkSource source) {
        this.buffer = source;
    }
}
