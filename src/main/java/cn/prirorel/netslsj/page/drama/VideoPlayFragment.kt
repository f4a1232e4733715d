/*
 * Hosts one video player whose arguments come from newInstance. initArgs loads them into a
 * fragment-scoped VideoPlayViewModel, and initView3 binds that view model. initView watches the
 * full-size mode bus event and launches the play job. onStart queues the video URL for precaching
 * through PreloadManager's DownloadManager, unless preCacheMap already holds it. onStop hands the
 * URL to rmvPreCacheVideo. onPause pauses playback, and setVideoPaused lets other pages pause or
 * resume it.
 */
package cn.prirorel.netslsj.page.drama

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import app.drama.PlayEndActionCoroutine
import app.drama.PlayViewStateCoroutine
import app.drama.VideoPlayLifecycleCoroutine
import app.util.AppLogger
import app.preload.KvStore
import app.preload.PreloadManager
import app.drama.BaseBindingFragment as BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentVideoPlayBinding
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * 播放器fragment
 */
class VideoPlayFragment: BaseDataBindFragment<FragmentVideoPlayBinding>() {

    @JvmField var playerConfig: kotlin.jvm.functions.Function2<Any?, Any?, Any?>? = null
    @JvmField var playerHelper: kotlin.jvm.functions.Function0<Any?>? = null
    /**
     * viewModels() with no owner scopes the view model to this fragment, so each player instance
     * keeps its own play state.
     */
    val mViewModel by viewModels<VideoPlayViewModel>()

    /** The name the pages and collectors use. */
    val viewModel: VideoPlayViewModel
        get() = mViewModel

    /** The pages' names for playerConfig / playerHelper. */
    var playCallback: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?
        get() = playerConfig
        set(value) {
            playerConfig = value
        }
    var progressCallback: kotlin.jvm.functions.Function0<Any?>?
        get() = playerHelper
        set(value) {
            playerHelper = value
        }

    companion object{
        /**
         * The bundle keys must match those read in initArgs. isKeyNum is false unless given.
         */
        fun newInstance(videoUrl:String, isShowLogo:Boolean, loadingCoverUrl:String, isKeyNum:Boolean = false):VideoPlayFragment{
            val bundle = Bundle().apply {
                putString("videoUrl",videoUrl)
                putString("loading_image",loadingCoverUrl)
                putBoolean("show_watermark",isShowLogo)
                putBoolean("isKeyNum",isKeyNum)
            }
            return VideoPlayFragment().apply {
                this.arguments = bundle
            }
        }
    }

    override fun initView3() {
        binding.setViewModel(mViewModel)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.actionPause()
    }

    override fun onStart() {
        super.onStart()
        // An empty URL, as initArgs stores when the argument is missing, skips precaching
        // entirely.
        val videoUrl = mViewModel.playViewUIState.value.videoUrl
        if (videoUrl.isNotEmpty()) {
            val preCacheMap = PreloadManager.preCacheMap
            // The containsKey guard keeps a URL already recorded from being queued a second time
            // on a later onStart.
            if (!preCacheMap.containsKey(videoUrl)) {
                preCacheMap[videoUrl] = 2097152L
                val request = DownloadRequest.Builder(videoUrl, Uri.parse(videoUrl)).build()
                // preloadHandler must be a Lazy whose value is a DownloadManager; anything else
                // throws ClassCastException here.
                val downloadManager = (PreloadManager.preloadHandler as Lazy<*>).value as DownloadManager
                downloadManager.addDownload(request)
                // Resuming downloads lets the queued request run even if the manager was paused.
                downloadManager.resumeDownloads()
                PreloadManager.updatePreCacheState(false)
                AppLogger.log("start preCacheVideo videoUrl=$videoUrl")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val videoUrl = mViewModel.playViewUIState.value.videoUrl
        if (videoUrl.isNotEmpty()) {
            // Pairs with onStart: each visible period adds the URL, and each stop hands it back to
            // PreloadManager.
            PreloadManager.rmvPreCacheVideo(videoUrl)
        }
    }

    override fun initArgs() {
        // Missing strings become empty rather than null, and missing booleans become false.
        val videoUrl = requireArguments().getString("videoUrl") ?: ""
        val isKeyNum = requireArguments().getBoolean("isKeyNum")
        val isShowLogo = requireArguments().getBoolean("show_watermark")
        val loadingImage = requireArguments().getString("loading_image") ?: ""
        mViewModel.setupVideoUIState(videoUrl, isShowLogo, loadingImage,isKeyNum)
        // The initial size mode comes from the stored VIDEO_SIZE_FULL value. Later changes arrive
        // through the bus event observed in initView.
        mViewModel.updateVideoSizeMode(KvStore.kv(true, "VIDEO_SIZE_FULL"))
    }

    override fun initView2(): Boolean {
        return false
    }

    override fun initView() {
        // The observer is tied to this fragment's lifecycle, so it gets no events once the
        // fragment is destroyed.
        LiveEventBus.get("video_size_full_mode_changed", Boolean::class.java).observe(this, app.drama.FragmentLiveDataObserver(0, this) as androidx.lifecycle.Observer<Boolean>)
        // Progress goes to playerConfig and the end of play to playerHelper, so they must be set.
        lifecycleScope.launch(block = app.drama.VideoPlayLaunchJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * 是否暂停
     * @param paused Boolean true：暂停，false：播放
     */
    fun setVideoPaused(paused: Boolean) {
        // RecommendDramaEventCollector calls this with false after seeking, to resume play.
        mViewModel.updateVideoIsPause(paused)
    }

}
