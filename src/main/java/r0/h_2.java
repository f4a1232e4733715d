package r0;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/** Reads timestamps at the input's position for a binary seek (media3's TimestampSeeker). */
public interface h_2 {
    /** Looks for the target near the input's position. */
    g_2 a(ExtractorInput input, long targetTimestamp) throws IOException;

    /** The search ended. */
    void m();
}
