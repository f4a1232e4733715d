package app.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel
import kotlinx.coroutines.flow.update

/**
 * The player's listener in VideoPlayViewModel: it keeps the UI state in step with the ExoPlayer
 * (buffering, duration, cover, error, pause) and raises doPlayEndAction when the episode ends,
 * which the page turns into the next episode.
 */
class VideoPlayEventHandler(private val viewModel: VideoPlayViewModel) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val player = viewModel.exoPlayer
        viewModel._playViewUIState.update {
            it.copy(
                showBuffering = playbackState == Player.STATE_BUFFERING,
                totalDuration = if (player.duration > 0) player.duration.toInt() else it.totalDuration,
                showPlayErr = if (playbackState == Player.STATE_IDLE) it.showPlayErr else false,
            )
        }
        if (playbackState == Player.STATE_READY) {
            viewModel.startUpdateProgress()
        }
        if (playbackState == Player.STATE_ENDED) {
            viewModel.stopUpdateProgress()
            viewModel._doPlayEndAction.value = true
        }
    }

    override fun onRenderedFirstFrame() {
        viewModel._playViewUIState.update { it.copy(showCover = false) }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            viewModel._playViewUIState.update { it.copy(isPause = false) }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        viewModel._playViewUIState.update { it.copy(showPlayErr = true, showBuffering = false) }
    }
}
