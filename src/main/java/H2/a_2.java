package H2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;

/**
 * media3's SimpleMetadataDecoder under the name the decompiled decoders extend: their g is its
 * decode of one buffer's bytes.
 */
public abstract class a_2 extends SimpleMetadataDecoder {
    public abstract Metadata g(MetadataInputBuffer inputBuffer, ByteBuffer buffer);

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        return g(inputBuffer, buffer);
    }
}
