package P0;

import androidx.media3.common.util.ParsableBitArray;

/**
 * A bit reader as the decompiled media code calls it (the shrunk ParsableBitArray of media3, which
 * is final): each short name hands on to media3's own reader over the same bytes.
 */
public final class g_2 {
    private final ParsableBitArray bits;

    public g_2(byte[] data, int limit) {
        this.bits = new ParsableBitArray(data, limit);
    }

    /** Bits still to read. */
    public int b() {
        return bits.bitsLeft();
    }

    /** The current byte offset. */
    public int f() {
        return bits.getBytePosition();
    }

    /** The current bit offset. */
    public int g() {
        return bits.getPosition();
    }

    public boolean h() {
        return bits.readBit();
    }

    public int i(int numBits) {
        return bits.readBits(numBits);
    }

    /** Reads length whole bytes into buffer from its start. */
    public void l(byte[] buffer, int length) {
        bits.readBytes(buffer, 0, length);
    }

    /** Moves to a bit offset. */
    public void q(int position) {
        bits.setPosition(position);
    }

    public void s() {
        bits.skipBit();
    }

    public void t(int numBits) {
        bits.skipBits(numBits);
    }

    public void u(int length) {
        bits.skipBytes(length);
    }
}
