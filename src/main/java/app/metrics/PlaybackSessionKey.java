/*
 * Identifies a playback session by name, with a LogSessionHolder on API 31 and later; the
 * name-only constructor asserts a level below 31.
 */
package app.metrics;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class PlaybackSessionKey {
    public final String sessionName;

    public final LogSessionHolder logSessionId;

    /**
     * A fresh Object per instance; since equals and hashCode include it and Object compares by
     * identity, a key equals only itself.
     */
    public final Object lock;

    static {
        // Builds an empty-named key through the constructor allowed at the running SDK level, so
        // the level assertion cannot fail here.
        if (Util.SDK_INT < 31) {
            new PlaybackSessionKey("");
        } else {
            new PlaybackSessionKey(LogSessionHolder.NONE, "");
        }
    }

    public PlaybackSessionKey(String str) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.sessionName = str;
        this.logSessionId = null;
        this.lock = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSessionKey)) {
            return false;
        }
        PlaybackSessionKey playbackSessionKey = (PlaybackSessionKey) obj;
        if (Objects.equals(this.sessionName, playbackSessionKey.sessionName) && Objects.equals(this.logSessionId, playbackSessionKey.logSessionId) && Objects.equals(this.lock, playbackSessionKey.lock)) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[3];
        objArr[1] = this.logSessionId;
        objArr[2] = this.lock;
        objArr[0] = this.sessionName;
        return Objects.hash(objArr);
    }

    /**
     * Wraps the platform id in a new holder; no SDK check is made on this path.
     */
    public PlaybackSessionKey(LogSessionId logSessionId, String str) {
        this(new LogSessionHolder(logSessionId), str);
    }

    public PlaybackSessionKey(LogSessionHolder logSessionHolder, String str) {
        this.logSessionId = logSessionHolder;
        this.sessionName = str;
        this.lock = new Object();
    }
}
