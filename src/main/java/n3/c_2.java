package n3;

import java.io.File;
import java.io.IOException;

/** The disk cache an editor writes into: its directory and the number of values per entry. */
public class c_2 {
    /** Cache directory. */
    public File a;
    /** Values per entry. */
    public int g;

    /**
     * Finishes the edit of the entry the editor writes: on success the dirty files replace the clean
     * ones, otherwise they are deleted; either way the entry has no editor afterwards.
     */
    public static void a(c_2 cache, app.util.net.NetworkHelper editor, boolean success) throws IOException {
        synchronized (cache) {
            b_2 entry = (b_2) editor.target;
            if (entry.f != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("failed to delete " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("failed to rename " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("failed to delete " + dirty);
                }
            }
            entry.f = null;
            if (success) {
                entry.e = true;
            }
        }
    }
}
