package app.source

import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.metadata.icy.IcyHeaders

/**
 * A progressive period as DeferredAction kind 15 updates it once its seek map is known:
 * duration, live flag, data type, then a source-info refresh or the end of preparation.
 */
class ProgressiveMediaPeriod(@JvmField val listener: Listener) {
    @JvmField var icyHeaders: IcyHeaders? = null
    @JvmField var seekMap: SeekMap? = null
    @JvmField var durationUs = 0L
    @JvmField var isLengthKnown = false
    @JvmField var isLive = false
    @JvmField var dataType = 1
    @JvmField var prepared = false

    fun maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true
        }
    }

    interface Listener {
        fun onSourceInfoRefreshed(isSeekable: Boolean, isLive: Boolean, durationUs: Long)
    }
}
