/*
 * Recognises a still image container (WebP, AVIF or HEIF) and hands all actual extraction to a
 * media3 SingleSampleExtractor built for the matching MIME type. The constructor's formatType
 * chooses both that delegate's MIME type and which header check sniff runs. sniff reads at most
 * the first twelve bytes of the input through one shared four-byte buffer. read, seek and init
 * pass straight to the delegate, so this class adds nothing beyond the header check.
 */
package app.image;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.PositionHolder;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;
import androidx.media3.extractor.SingleSampleExtractor;

public final class ImageContainerExtractor implements Extractor {
    /**
     * Scratch buffer of exactly four bytes, rewound with reset(4) before each read so every
     * comparison sees one big-endian unsigned 32-bit word.
     */
    public final ParsableByteArray buffer;
    /**
     * In the constructor 1 selects AVIF, 2 HEIF and any other value WebP; sniff branches on the
     * same field.
     */
    public final int formatType;
    public final SingleSampleExtractor delegate;

    public ImageContainerExtractor(int i) {
        this.formatType = i;
        switch (i) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
            case 2:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/heif");
                break;
            default:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        return this.delegate.read(extractorInput, positionHolder);
    }

    @Override
    public final void seek(long j, long j2) {
        this.delegate.seek(j, j2);
    }

    /**
     * Returns true only if both header words match, and a mismatch on the first word returns false
     * before the second is read. Reads pass allowEndOfInput as false, so input shorter than the
     * checked bytes ends in an exception from the input rather than a false result.
     */
    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        ExtractorInput input;
        switch (this.formatType) {
            case 1:
                // "ftyp" box followed by the "avif" brand
                input = (ExtractorInput) extractorInput;
                // Skips the four-byte box size that precedes the box type in an ISO base media
                // file.
                input.skipFully(4, false);
                ParsableByteArray avifBuffer = this.buffer;
                avifBuffer.reset(4);
                input.readFully(avifBuffer.getData(), 0, 4, false);
                if (avifBuffer.readUnsignedInt() != 1718909296) {
                    return false;
                }
                // Rewinds so the brand word is read from offset 0 of the same four bytes.
                avifBuffer.reset(4);
                input.readFully(avifBuffer.getData(), 0, 4, false);
                if (avifBuffer.readUnsignedInt() != 1635150182) {
                    return false;
                }
                return true;
            default:
                // "ftyp" box followed by the "heic" brand
                input = (ExtractorInput) extractorInput;
                // Type 2 takes this branch; the layout matches the AVIF check and only the
                // expected brand word differs.
                input.skipFully(4, false);
                ParsableByteArray heifBuffer = this.buffer;
                heifBuffer.reset(4);
                input.readFully(heifBuffer.getData(), 0, 4, false);
                if (heifBuffer.readUnsignedInt() != 1718909296) {
                    return false;
                }
                heifBuffer.reset(4);
                input.readFully(heifBuffer.getData(), 0, 4, false);
                if (heifBuffer.readUnsignedInt() != 1751476579) {
                    return false;
                }
                return true;
            case 0:
                // "RIFF" header followed by the "WEBP" tag
                this.buffer.reset(4);
                byte[] data = this.buffer.getData();
                input = (ExtractorInput) extractorInput;
                input.readFully(data, 0, 4, false);
                if (this.buffer.readUnsignedInt() != 1380533830) {
                    return false;
                }
                input.skipFully(4, false);
                this.buffer.reset(4);
                input.readFully(this.buffer.getData(), 0, 4, false);
                if (this.buffer.readUnsignedInt() == 1464156752) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        SingleSampleExtractor imageExtractor = this.delegate;
        imageExtractor.init(output);
    }

    private final void reset() {
    }

    private final void flush() {
    }

    private final void close() {
    }

    @Override
    public final void release() {
        int type = this.formatType;
    }
}
