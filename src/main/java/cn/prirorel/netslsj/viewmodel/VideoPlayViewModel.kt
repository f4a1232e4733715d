/*
 * Drives one ExoPlayer and mirrors its playback into a PlayViewUIState flow that the UI observes.
 * The player is built in init with a listener that holds this view model, so player events can
 * flow back through the public update methods. setupVideoUIState stores the URL, setMedioUrl
 * builds and prepares the source from it, and startUpdateProgress polls once a second to push the
 * position and count watched time until stopUpdateProgress cancels it. Each state change made here
 * goes through a compare-and-set loop, so concurrent updates to different fields are not lost.
 * onCleared detaches the listener and releases the player.
 */
package cn.prirorel.netslsj.viewmodel

import android.widget.SeekBar
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.common.base.BaseViewModel
import core.mediaSourceFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.logD
import app.ui.PlayViewUIState
import app.ui.VideoPlayEventHandler

/**
 * 播放页ViewModel
 */
class VideoPlayViewModel : BaseViewModel() {

    /**
     * Assigned by createPlayer from init, so it is set before other members run; getCurPlayer
     * builds it again if it is ever uninitialized.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * The same instance is added in createPlayer and removed in onCleared; removal only works with
     * the instance that was added.
     */
    private val playerListener = VideoPlayEventHandler(this)
    /**
     * startUpdateProgress cancels the previous job before starting a new one, so only one polling
     * loop runs at a time.
     */
    private var checkProgressJob: Job? = null

    /** 视频实际观看时长 */
    var countWatchTime = 0L

    /** UI状态 */
    val _playViewUIState =
        MutableStateFlow(
            PlayViewUIState(
                videoUrl = "",
                isKeyNum = false,
                coverLoadingUrl = "",
                showCover = true,
                isTrackingBar = false,
                isPause = false,
                showBuffering = false,
                curDuration = 0,
                totalDuration = 0,
                showPlayErr = false,
                videoResizeMode = 4, //默认放大填充
                showWatermark = true,
            )
        )
    val playViewUIState: StateFlow<PlayViewUIState> = _playViewUIState.asStateFlow()

    /**
     * doPlayEndActionDone puts this back to null, so collectors do not treat the same non-null
     * value as still pending.
     */
    val _doPlayEndAction = MutableStateFlow<Any?>(null)
    val doPlayEndAction: StateFlow<Any?> = _doPlayEndAction.asStateFlow()

    var thisWatchTime = -1L

    init {
        createPlayer()
    }

    private fun createPlayer() {
        "exoPlayer init".logD()
        // Built on the application context, so the player does not hold an activity while this
        // view model outlives it.
        exoPlayer = ExoPlayer.Builder(NadirApplication.getContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setRenderersFactory(
                DefaultRenderersFactory(NadirApplication.getContext()).apply {
                    setEnableDecoderFallback(true)
                }
            )
            .build()
            .apply {
                addListener(playerListener)
            }
    }

    fun startUpdateProgress() {
        checkProgressJob?.cancel()
        // Launched on viewModelScope, so the loop also ends when the view model is cleared.
        checkProgressJob = viewModelScope.launch {
            // 定时刷新播放进度并累计观看时长
            while (isActive) {
                // isPlaying is false while paused or buffering, so those ticks leave curDuration
                // at its last value.
                if (curIsPlaying()) {
                    // Counts milliseconds, one second per tick while playing: 30 playing ticks give
                    // 30000, and paused ticks add nothing.
                    countWatchTime += 1000
                    with(_playViewUIState) {
                        // Retries until no other writer changed the state between the read and the
                        // write.
                        while (true) {
                            val oldState = value
                            val newState = oldState.copy(
                                curDuration = exoPlayer.currentPosition.toInt()
                            )
                            if (compareAndSet(oldState, newState)) break
                        }
                    }
                }
                // The delay sits outside the if, so the loop keeps ticking while paused and
                // resumes counting without a restart.
                delay(1000)
            }
        }
    }

    fun stopUpdateProgress() {
        checkProgressJob?.cancel()
    }

    /**
     * Reads the player, not the isPause flag, so it is false while buffering even when play was
     * requested.
     */
    fun curIsPlaying(): Boolean = exoPlayer.isPlaying

    /**
     * Reports the UI flag set by updateVideoIsPause, which can differ from what the player is
     * doing.
     */
    fun curIsPause(): Boolean = _playViewUIState.value.isPause

    fun actionPause() {
        // Only changes the play request; isPause in the UI state is left as it is.
        exoPlayer.playWhenReady = false
    }

    fun actionPlay() {
        exoPlayer.playWhenReady = true
    }

    fun actionSeekTo(seekProgress: Int) {
        // The state is updated before seeking, so the bar shows the target at once instead of the
        // old position until the next poll.
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    curDuration = seekProgress
                )
                if (compareAndSet(oldState, newState)) break
            }
        }

        // Milliseconds: curDuration is filled from currentPosition, so seek bar progress shares
        // that unit.
        exoPlayer.seekTo(seekProgress.toLong())
    }

    fun checkPlayerIsSameMediaId(): Boolean {
        val playerMediaId = exoPlayer.currentMediaItem?.mediaId
        // setMedioUrl uses the URL as the media id, so this is true only when the player already
        // holds the current video; no item gives false.
        return playerMediaId != null && playerMediaId == _playViewUIState.value.videoUrl
    }

    fun getCurPlayer(): ExoPlayer {
        if (!::exoPlayer.isInitialized) {
            createPlayer()
        }
        return exoPlayer
    }

    fun getVideoRealWatchTime(): Long {
        // Returns the milliseconds counted since the last call and resets the count: 45000
        // accumulated gives 45000, and a second call right after gives 0.
        val time = countWatchTime
        countWatchTime = 0
        return time
    }

    fun updateVideoSizeMode(isBig: Boolean) {
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    videoResizeMode = if (isBig) 4 else 0
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun updateTrackingTouchBar(isTracking: Boolean) {
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isTrackingBar = isTracking
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun updateVideoIsPause(isPause: Boolean) {
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isPause = isPause
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun onStartTrackingTouchBar() {
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isTrackingBar = true
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun onStopTrackingTouchBar(seekBar: SeekBar) {
        // The seek runs before isTrackingBar goes false, so the state already holds the new
        // position when tracking ends.
        actionSeekTo(seekBar.progress)
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isTrackingBar = false
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun doPlayEndActionDone() {
        _doPlayEndAction.value = null
    }

    fun setupVideoUIState(
        videoUrl: String,
        showLoadingWhenProcess: Boolean,
        loadingUrl: String,
        showLoading: Boolean,
    ) {
        with(_playViewUIState) {
            while (true) {
                val oldState = value
                // The parameters map onto differently named fields: showLoadingWhenProcess to
                // showWatermark and showLoading to isKeyNum.
                val newState = oldState.copy(
                    videoUrl = videoUrl,
                    showWatermark = showLoadingWhenProcess,
                    coverLoadingUrl = loadingUrl,
                    isKeyNum = showLoading
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    /**
     * 设置媒体数据源
     */
    fun setMedioUrl(videoUrl: String = _playViewUIState.value.videoUrl) {
        // The URL serves as both media id and URI, which checkPlayerIsSameMediaId relies on; the
        // default reads the URL stored by setupVideoUIState.
        exoPlayer.setMediaSource(
            mediaSourceFactory.createMediaSource(
                MediaItem.Builder()
                    .setMediaId(videoUrl)
                    .setUri(videoUrl)
                    .build()
            )
        )
        // Prepares the source; playback begins only while playWhenReady is true, as set by
        // actionPlay.
        exoPlayer.prepare()
    }


    override fun onCleared() {
        super.onCleared()
        // The listener is removed before release, so no callback reaches this cleared view model.
        exoPlayer.removeListener(playerListener)
        exoPlayer.stop()
        exoPlayer.release()
    }

    fun refreshPlayer() {
        setMedioUrl()
        actionPlay()
        // Restores the last polled or seeked position after reloading: with curDuration 12000 the
        // player resumes at 12 seconds, since setMedioUrl leaves the state untouched.
        val curDuration = _playViewUIState.value.curDuration
        actionSeekTo(curDuration)
    }
}
