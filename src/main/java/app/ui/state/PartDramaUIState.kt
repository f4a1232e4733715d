package app.ui.state

import androidx.databinding.ObservableBoolean
import app.flow.VideoSource

/**
 * locked and playing are mutable holders, so changing them makes no new state copy.
 */
data class PartDramaUIState(
    val dramaId: Int,
    val partId: Int,
    val dramaCover: String,
    val partName: String,
    val videoUrl: VideoSource,
    val price: Int,
    val isKeyNum: Boolean,
    val locked: ObservableBoolean,
    val showWatermark: Boolean,
    val descContent: String,
    val descExpand: Boolean,
    val curIndex: String,
    val totalNum: String,
    val playing: ObservableBoolean
)
