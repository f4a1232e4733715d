/*
 * Holds what one episode page shows: drama and part ids, cover, name, video source and price, plus
 * lock and playing flags as observables. It also holds the watermark flag, description text and
 * fold state, and the position and total as text. The secondary constructor passes partLock into
 * price and isVip into isKeyNum, so price carries whatever partLock holds.
 */
package app.ui.state

import app.flow.ObservableBoolean
import app.flow.VideoSource

data class PartDramaUIState(
    @JvmField val dramaId: Int,
    @JvmField val partId: Int,
    @JvmField val dramaCover: String,
    @JvmField val partName: String,
    @JvmField val videoUrl: VideoSource,
    @JvmField val price: Int,
    @JvmField val isKeyNum: Boolean,
    @JvmField val locked: ObservableBoolean,
    @JvmField val showWatermark: Boolean,
    @JvmField val descContent: String,
    @JvmField val descExpand: Boolean,
    @JvmField val curIndex: String,
    @JvmField val totalNum: String,
    @JvmField val playing: ObservableBoolean
) {
    /** DramaViewModel.mapperDramaInfo's names: the description starts folded, liked is playing. */
    constructor(
        dramaId: Int, partId: Int, videoImg: String, name: String, videoUrl: VideoSource, displayWatermark: Boolean,
        desc: String, partLock: Int, isVip: Boolean, locked: ObservableBoolean, serialNumber: String, total: String,
        liked: ObservableBoolean,
    ) : this(dramaId, partId, videoImg, name, videoUrl, partLock, isVip, locked, displayWatermark, desc, false, serialNumber, total, liked)
}
