/*
 * Runs on each resume of VideoPlayFragment. If the player no longer holds the expected media, it
 * detaches the view, sets the URL and attaches the current player. Otherwise it rewinds a finished
 * playback. In both cases it then starts playing.
 */
package app.drama

import androidx.media3.common.Player
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope

class VideoPlayResumeCoroutine(
    private val fragment: VideoPlayFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.viewModel.checkPlayerIsSameMediaId()) {
            // The view is detached before setMedioUrl, and getCurPlayer() is read afterwards, so
            // the view binds whichever player is current once the URL is set.
            fragment.binding.playerView.setPlayer(null)
            fragment.viewModel.setMedioUrl()
            fragment.binding.playerView.setPlayer(fragment.viewModel.getCurPlayer())
        } else {
            // 播放已结束，从头开始
            if (fragment.viewModel.getCurPlayer().playbackState == Player.STATE_ENDED) {
                fragment.viewModel.actionSeekTo(0)
            }
        }
        // Reached on both branches, so every resume ends with a play request.
        fragment.viewModel.actionPlay()
    }
}
