package S;

/** Audio helpers the shrinker gathered here. */
public final class y_2 {
    private y_2() {
    }

    /** The AudioFormat channel mask for a channel count, 0 when there is none (media3's Util). */
    public static int r(int channelCount) {
        return androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount);
    }
}
