package Q4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The shrunk Charsets constants: a is US-ASCII (the DVB application tables' text). */
public final class d_2 {
    public static final Charset a = StandardCharsets.US_ASCII;

    private d_2() {
    }
}
