package app.ui.state

import androidx.databinding.ObservableBoolean
import app.flow.VideoSource

/**
 * locked and playing are mutable holders, so changing them makes no new state copy.
 */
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
)
