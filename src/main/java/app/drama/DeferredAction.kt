/*
 * Runs one of twenty branches chosen by the integer action. Each branch casts target and argument
 * to the types it expects, so a wrong pair fails with ClassCastException inside run. The branches
 * cover swapping a video surface, reporting decoder and video-size events, and applying a seek
 * map. They also step a serial executor, start and refresh loads, run fragment transition steps,
 * deliver fonts, images, audio config and player messages, fold operation acknowledgements into
 * the player, deliver the network type, seek the drama player and show a toast. All three fields
 * are fixed at construction, so an instance can be built now and run later.
 */
package app.drama

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.ui.PlayerView
import app.audio.AudioRenderer
import app.audio.AudioTrackConfig
import app.audio.EventDispatcherTask
import app.audio.RendererEventDispatcher
import app.charge.DispatchingListener
import app.common.OwnerRef
import app.component.AppContext
import app.executor.SerialExecutor
import app.exoplayer.ChunkSource
import app.exoplayer.ComponentListener
import app.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlaybackException
import app.exoplayer.ExoPlayerImpl
import app.exoplayer.MediaSourceHolderSnapshot
import androidx.media3.exoplayer.PlayerMessage
import app.exoplayer.PlaylistTimeline
import app.exoplayer.VideoSizeEvent
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableSeekMap
import app.flow.DataBinderHolder
import app.loader.LoadBundle
import app.metrics.SimpleListenerEvent
import androidx.media3.common.Timeline
import app.player.VideoSize
import app.playlist.PlaylistEntry
import app.playlist.PlaylistLoader
import app.playlist.PlaylistTracker
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import app.source.ProgressiveMediaPeriod
import app.toast.ToastUtils
import androidx.media3.common.util.NetworkTypeObserver.Listener as NetworkTypeListener
import app.user.ToastViewHolder
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import app.video.VideoSurfaceView
import app.viewUtil.BackDispatcher
import app.viewUtil.Recycler
import cn.prirorel.netslsj.databinding.LayoutBaseToastBinding
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import media.buffer.ChunkBuffer
import java.util.Arrays

/**
 * Runnable that performs one of several deferred actions, selected by [action],
 * on [target] with [argument].
 */
class DeferredAction(
    val target: Any?,
    val action: Int,
    val argument: Any?
) : Runnable {

    /**
     * Builds action 9, so run later passes view as target and rect as argument to that branch's
     * static call; the first parameter is not stored.
     */
    constructor(transitionImpl: androidx.fragment.app.v0, view: View, rect: Rect) : this(view, 9, rect)

    /**
     * A code outside 0 to 18, negatives included, falls through to the toast branch, which then
     * needs a Context target and a String argument.
     */
    override fun run() {
        when (action) {

            // Wraps the texture in argument in a new Surface and stores both on the view. It then
            // points every listener's player at the new surface, and only after that releases the
            // previous texture and surface, so no player is left drawing into a released one.
            18 -> {
                val surfaceTextureListener = target as VideoSurfaceView
                // The previous texture and surface are kept in videoDecoderOutputBufferRenderer
                // and surface until after the swap; either may be null, which the safe-call
                // releases allow.
                val videoDecoderOutputBufferRenderer = surfaceTextureListener.surfaceTexture
                val surface = surfaceTextureListener.surface
                val surfaceTexture = argument as SurfaceTexture
                val surface2 = Surface(surfaceTexture)
                surfaceTextureListener.surfaceTexture = surfaceTexture
                surfaceTextureListener.surface = surface2
                val iterator = surfaceTextureListener.videoSurfaceListeners.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as ComponentListener).player.setVideoOutputInternal(surface2)
                }
                videoDecoderOutputBufferRenderer?.release()
                surface?.release()
            }
            // Reports the decoder counters in argument to the analytics collector, with an event
            // time built for the media period that is playing now.
            17 -> {
                val eventDispatcher = target as RendererEventDispatcher
                val listener = argument as DecoderCounters
                // The empty block takes and drops the counters' monitor, so values written under
                // that lock on another thread are visible before the counters are handed on.
                synchronized(listener) {
                }
                val exoPlayerImpl = eventDispatcher.listener.player
                val sdkInt = Util.SDK_INT
                val analyticsCollector = exoPlayerImpl.analyticsCollector
                val eventTime = analyticsCollector.generateEventTime(
                    analyticsCollector.mediaPeriodQueueTracker.playingMediaPeriod as MediaPeriodId
                )
                analyticsCollector.sendEvent(eventTime, 1020, DispatchingListener(eventTime, listener, 22))
            }
            // Stores the size on the player before notifying listeners, so a listener that reads
            // videoSize back sees the value it was just sent.
            16 -> {
                val eventDispatcher = target as RendererEventDispatcher
                val sdkInt = Util.SDK_INT
                val exoPlayerImpl2 = eventDispatcher.listener.player
                val videoSize = argument as VideoSize
                exoPlayerImpl2.videoSize = videoSize
                val event = VideoSizeEvent(videoSize)
                exoPlayerImpl2.listeners.sendEvent(25, event)
            }
            // Applies the seek map in argument to the period, then either reports refreshed source
            // info or tries to finish preparing.
            15 -> {
                val exoPlayerImpl3 = target as ProgressiveMediaPeriod
                val aspectRatioFrameLayout: IcyHeaders? = exoPlayerImpl3.icyHeaders
                val seekMap = argument as SeekMap
                // With ICY headers present, the period stores an unseekable map with the sentinel
                // duration instead of the given one. durationUs below and the isSeekable reported
                // later still come from the given map.
                if (aspectRatioFrameLayout == null) {
                    exoPlayerImpl3.seekMap = seekMap
                } else {
                    exoPlayerImpl3.seekMap = UnseekableSeekMap(-9223372036854775807L)
                }
                exoPlayerImpl3.durationUs = seekMap.durationUs
                val lengthKnown = exoPlayerImpl3.isLengthKnown
                var isLive: Boolean
                // Live only when the length is unknown and the map's duration is the sentinel. For
                // example, isLengthKnown false with the sentinel duration gives isLive true and
                // dataType 7; a known length or any other duration gives false and 1.
                if (!lengthKnown && seekMap.durationUs == -9223372036854775807L) {
                    isLive = true
                } else {
                    isLive = false
                }
                exoPlayerImpl3.isLive = isLive
                exoPlayerImpl3.dataType = if (isLive) 7 else 1
                // A prepared period only reports the new duration, seekability and liveness to its
                // listener; an unprepared one calls maybeFinishPrepare instead.
                if (exoPlayerImpl3.prepared) {
                    val durationUs = exoPlayerImpl3.durationUs
                    val isSeekable = seekMap.isSeekable
                    val live = exoPlayerImpl3.isLive
                    exoPlayerImpl3.listener.onSourceInfoRefreshed(isSeekable, live, durationUs)
                } else {
                    exoPlayerImpl3.maybeFinishPrepare()
                }
            }
            // Runs one queued task and schedules the next in finally, so a task that throws still
            // lets the executor move on instead of stalling its queue.
            14 -> {
                val executor = target as SerialExecutor
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            13 -> {
                val extractorMediaSource = target as LoadBundle
                // The pending flag is cleared before the Uri in argument is loaded immediately.
                extractorMediaSource.loadPending = false
                extractorMediaSource.loadImmediately(argument as Uri)
            }
            12 -> {
                com.hihonor.ads.identifier.b_2.a(
                    target as com.hihonor.ads.identifier.b_2,
                    argument as IBinder
                )
            }
            11 -> {
                // Looks up the load bundle stored under the entry's url in the tracker's bundle
                // store and refreshes it with true.
                val playViewModel = target as PlaylistLoader
                val playResult = argument as PlaylistEntry
                (
                    (playViewModel.callback.delegate as PlaylistTracker).bundleStore.bundles.get(playResult.url)
                        as LoadBundle
                    ).refresh(true)
            }
            10 -> {
                Recycler.attachDispatcher(
                    target as androidx.fragment.app.I_2,
                    argument as BackDispatcher
                )
            }
            // This is the case the secondary constructor builds.
            9 -> {
                androidx.fragment.app.v0.g(
                    target as View,
                    argument as Rect
                )
            }
            8 -> {
                val operation = target as androidx.fragment.app.z0_2
                val fragment = argument as androidx.fragment.app.l_2
                // Logs only when verbose logging is on for the FragmentManager tag, so the message
                // string is not built otherwise.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation " + operation + " has completed"
                    )
                }
                operation.c(fragment)
            }
            // Hands the retrieved typeface to the font callback.
            7 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }
            6 -> {
                // The player's image output (PlayerView's private onImageAvailable): the bitmap goes
                // into the view's image view.
                (target as PlayerView).findViewById<android.widget.ImageView>(androidx.media3.ui.R.id.exo_image)?.setImageBitmap(argument as Bitmap)
            }
            // Posts the audio track config to the renderer's event dispatcher as a task with code
            // 2; when the dispatcher has no handler, the config is dropped.
            5 -> {
                val ownerRef = target as OwnerRef
                val config = argument as AudioTrackConfig
                val eventDispatcher = (ownerRef.owner as AudioRenderer).eventDispatcher
                val handler = eventDispatcher.handler
                if (handler != null) {
                    handler.post(EventDispatcherTask(eventDispatcher, config, 2))
                }
            }
            4 -> {
                val mLister = target as RendererEventDispatcher
                val underlyingListener = argument as DecoderCounters
                synchronized(underlyingListener) {
                }
                val exoPlayerImpl4 = mLister.listener.player
                val sdkInt = Util.SDK_INT
                val analyticsCollector = exoPlayerImpl4.analyticsCollector
                val eventTime = analyticsCollector.generateEventTime(
                    analyticsCollector.mediaPeriodQueueTracker.playingMediaPeriod as MediaPeriodId
                )
                // Takes the same monitor step as code 17, but sends event 1013 with a
                // SimpleListenerEvent and does not pass the counters on.
                analyticsCollector.sendEvent(eventTime, 1013, SimpleListenerEvent(7))
            }
            // Delivers a player message on this thread. A canceled message returns early without
            // being marked processed; otherwise markAsProcessed(true) runs in finally, so the
            // message is marked even if handleMessage throws.
            3 -> {
                val player = argument as PlayerMessage
                try {
                    // The empty block acquires the message's monitor so that state set under that
                    // lock elsewhere is visible before isCanceled is read.
                    synchronized(player) {
                    }
                    if (player.isCanceled) {
                        return
                    }
                    try {
                        player.target.handleMessage(player.type, player.payload)
                    } finally {
                        player.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // An ExoPlaybackException from the handler is logged and rethrown wrapped in a
                    // RuntimeException.
                    Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            // Folds acknowledged operations into the player. pendingOperationAcks drops by count,
            // and playback info is applied only when it reaches zero. For example, 3 pending with
            // count 2 leaves 1 and changes nothing; a later count of 1 brings it to 0 and applies
            // the info in buffer.
            2 -> {
                val timelineChangeListenerBinder = target as ExoPlayerImpl
                val playbackInfoListener = argument as ChunkBuffer
                val pendingAcks =
                    timelineChangeListenerBinder.pendingOperationAcks - playbackInfoListener.count
                timelineChangeListenerBinder.pendingOperationAcks = pendingAcks
                // A flushed buffer records position as the pending discontinuity reason and marks
                // a discontinuity pending; both persist across calls until the acks reach zero.
                if (playbackInfoListener.flushed) {
                    timelineChangeListenerBinder.pendingDiscontinuityReason = playbackInfoListener.position
                    timelineChangeListenerBinder.pendingDiscontinuity = true
                }
                if (pendingAcks == 0) {
                    // Only at zero is buffer read as the ChunkSource carrying the new timeline,
                    // period id and discontinuity start.
                    val chunkSource = playbackInfoListener.buffer as ChunkSource
                    val timeline = chunkSource.timeline
                    // A timeline that turns from non-empty to empty resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!timelineChangeListenerBinder.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        timelineChangeListenerBinder.maskingWindowIndex = -1
                        timelineChangeListenerBinder.maskingWindowPositionMs = 0L
                    }
                    // Each child timeline is copied onto the holder snapshot at the same index;
                    // checkState fails if the two counts differ.
                    if (!timeline.isEmpty()) {
                        val playlistTimeline = timeline as PlaylistTimeline
                        val list = Arrays.asList(*playlistTimeline.timelines)
                        Assertions.checkState(list.size == timelineChangeListenerBinder.mediaSourceHolderSnapshots.size)
                        for (i in list.indices) {
                            (timelineChangeListenerBinder.mediaSourceHolderSnapshots[i] as MediaSourceHolderSnapshot).timeline =
                                (list[i] as Timeline)
                        }
                    }
                    var discontinuityPositionUs = -9223372036854775807L
                    var positionDiscontinuity = true
                    // A pending discontinuity counts only when the period id or start position
                    // differs from the current playback info. Ads and empty timelines use the
                    // start position as is; other periods add the period's position in its window,
                    // e.g. 2_000_000 plus 500_000 gives 2_500_000. Otherwise the position stays at
                    // the sentinel.
                    if (timelineChangeListenerBinder.pendingDiscontinuity) {
                        if (chunkSource.periodId == timelineChangeListenerBinder.playbackInfo.periodId &&
                            chunkSource.discontinuityStartPositionUs == timelineChangeListenerBinder.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (timeline.isEmpty() || chunkSource.periodId.isAd()) {
                                discontinuityPositionUs = chunkSource.discontinuityStartPositionUs
                            } else {
                                val mediaPeriodId = chunkSource.periodId
                                timeline.getPeriodByUid(mediaPeriodId.periodUid, timelineChangeListenerBinder.period)
                                val period = timelineChangeListenerBinder.period
                                discontinuityPositionUs = chunkSource.discontinuityStartPositionUs + period.positionInWindowUs
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // Cleared before updatePlaybackInfo, so the next batch of acknowledgements
                    // starts with no discontinuity pending.
                    timelineChangeListenerBinder.pendingDiscontinuity = false
                    timelineChangeListenerBinder.updatePlaybackInfo(
                        chunkSource,
                        1,
                        positionDiscontinuity,
                        timelineChangeListenerBinder.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            // Gives the listener in argument the observer's current network type.
            1 -> {
                val bitmapStatePromise = target as NetworkTypeObserver
                val networkType = bitmapStatePromise.networkType
                val bitmapCallback = argument as NetworkTypeListener
                bitmapCallback.onNetworkTypeChanged(networkType)
            }

            // Seeks the current part's video to the position in argument. Nothing happens when
            // there is no current part or it has no video fragment.
            0 -> {
                val dramaFragment = target as DramaFragment
                val dramaPartDetailFragment: DramaPartDetailFragment? =
                    dramaFragment.getCurrentPartFragment()
                if (dramaPartDetailFragment != null) {
                    val n = argument as Int
                    val videoPlayFragment: VideoPlayFragment? = dramaPartDetailFragment.videoPlayFragment

                    if (videoPlayFragment != null) {
                        videoPlayFragment.viewModel.actionSeekTo(n)
                    }
                }

            }
            else -> {
                // Cancels any toast still showing so only the newest is visible, then shows the
                // message on a new Toast that reuses one shared view.
                val context = target as Context
                val message = argument as String
                val previousToast = ToastUtils.currentToast
                if (previousToast != null) {
                    previousToast.cancel()
                }
                val toast = Toast(context)
                val lock = ToastViewHolder.lock
                // Lazily creates the shared holder with double-checked locking
                val viewHolder = ToastViewHolder.instance ?: synchronized(lock) {
                    ToastViewHolder.instance ?: ToastViewHolder().also { ToastViewHolder.instance = it }
                }
                // The view is inflated once and kept on the holder, so every later toast reuses it
                // with new text.
                var toastView = viewHolder.toastView
                if (toastView == null) {
                    toastView = LayoutInflater.from(AppContext.getContext()).inflate(2131558545, null)
                    val binding = DataBinderHolder.bind(toastView) as LayoutBaseToastBinding
                    viewHolder.toastView = toastView
                }
                toast.view = toastView
                val view = toast.view
                if (view != null) {
                    val textView = view.findViewById<TextView>(2131362732)
                    if (textView != null) {
                        textView.text = message
                    }
                }
                toast.setGravity(17, 0, 0)
                toast.show()
                // Kept so the next call can cancel this toast.
                ToastUtils.currentToast = toast
            }
        }
    }
}
