/*
 * Plays one episode inside DramaFragment's pager. It takes its part from the parent's shared
 * DramaViewModel by the page position in its arguments. If the part has a video URL, a child
 * VideoPlayFragment is added; if not, onResume starts the unlock process each time the page
 * resumes. On pause, the page adds its real watch time to the parent's running total, reports once
 * when that total reaches five minutes, and records play history for its own part. While resumed,
 * two collectors react to unlock success and refresh requests. They share the
 * needReFreshPartStateUpdate flag, so each request leads to at most one auto-unlock check.
 */
package cn.prirorel.netslsj.page.drama

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.charge.ClickDispatcher
import app.util2.CommonUtilsKt.setClickListener as setThrottleClickListener
import app.drama.ActionDispatcher
import app.drama.BaseBindingFragment as BasePartDetailFragment
import app.drama.DispatchFunction2
import app.drama.DramaPartHelper
import app.drama.RepeatOnResumedLauncher
import app.ui.state.PartDramaUIState as PartDramaUiState
import app.video.VideoDetailCallback
import cn.prirorel.netslsj.common.util.ConvertReportHelperUtil
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBinding
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.launch

/**
 * 分集视频
 */
class DramaPartDetailFragment : BasePartDetailFragment<FragmentDramaPartDetailBinding>() {

    /**
     * Scoped to the parent, so every page and DramaFragment see one instance;
     * requireParentFragment throws if this page is not hosted as a child fragment.
     */
    val dramaViewModel: DramaViewModel by viewModels({ requireParentFragment() })

    val partDetailViewModel by viewModels<DramaPartDetailViewModel>()
    /**
     * A snapshot taken in initBinding; later changes to the part list do not replace it.
     */
    var currentPart : PartDramaUiState? =  null

    /**
     * Stays null when the part has no video URL, and onResume branches on that.
     */
    @JvmField var videoPlayFragment: VideoPlayFragment? = null

    var partHelper: DramaPartHelper? = null

    /**
     * One instance is kept so that onDestroy removes the exact callback that initView added.
     */
    val playStateListener = VideoDetailCallback(this)

    /** Run when an episode ends (ActionDispatcher kind 0): the pager moves on to the next page. */
    val fallbackAction: Function0<Any?>?
        get() = (parentFragment as? DramaFragment)?.pageController?.nextPage

    override fun initBinding() {
        binding.navigator = this
        currentPart =
            dramaViewModel.dramaDetailPageUI.value.partList.getOrNull(arguments?.getInt("position") ?: 0)
        binding.setPartState(currentPart)
        binding.setViewModel(dramaViewModel)
    }

    override fun hasLoadingView(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        videoPlayFragment?.setVideoPaused(false)
        dramaViewModel.stopClearInfoJob()
        // Only positive times count. For example, a total of 280_000 plus 30_000 gives 310_000,
        // which is at least 300_000 while the flag is still false, so the event fires once and
        // later pauses do not report it again.
        videoPlayFragment?.viewModel?.videoRealWatchTime?.takeIf { it > 0 }?.let {
            (parentFragment as? DramaFragment)?.totalWatchTime += it
            // 300_000 ms = 5 minutes of watching
            if((parentFragment as? DramaFragment)?.totalWatchTime !=null && (parentFragment as? DramaFragment)?.totalWatchTime!! >= 300_000 &&  (parentFragment as? DramaFragment)?.hasReportedFiveMinutes == false){
                (parentFragment as? DramaFragment)?.hasReportedFiveMinutes=true
                ConvertReportHelperUtil.onEventV3("playing_5m")
            }

            // This page's own position: when swiping, the next page has already reset the shared one.
            dramaViewModel.addPartPlayHistory(currentPart?.partId, videoPlayFragment?.viewModel?.playViewUIState?.value?.curDuration ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // With a player, clear-info mode is resumed. Without one, the page copies the dialog flag,
        // resets the shown progress to 0/0 and leaves clear-info mode at once.
        if (videoPlayFragment != null) {
            dramaViewModel.startClearInfoAction()
        } else {
            partDetailViewModel.shownGoldCoinUnlockDialog =
                dramaViewModel.shownGoldCoinUnlockDialog
            dramaViewModel.updateProgress(0, 0)
            dramaViewModel.exitClearInfoNow()
        }
        if(currentPart!=null){
            // A null or empty URL starts the unlock flow again on every resume until the part gets
            // a URL.
            if (currentPart!!.videoDetail.videoUrl.isNullOrEmpty()){
                partDetailViewModel.startDramaUnlockProcess(currentPart!!)
            }
        }

    }

    override fun initData() {
        setThrottleClickListener(ClickDispatcher(12, this), binding.flVideoPlayContainer, false)
    }

    override fun initView() {
        addVideoPlayFragment()
        currentPart?.videoDetail?.addCallback(playStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentPart?.videoDetail?.removeCallback(playStateListener)
    }

    fun addVideoPlayFragment() {
        // This guard keeps repeated calls from stacking a second player in the container.
        if (videoPlayFragment != null) return
        currentPart?.takeIf { !it.videoDetail.videoUrl.isNullOrEmpty() }?.let {
            videoPlayFragment = VideoPlayFragment.newInstance(
                it.videoDetail.videoUrl ?: "",
                !(it.showWatermark == false), it.dramaCover, it.isKeyNum
            ).apply {
                playCallback = DispatchFunction2(0, this@DramaPartDetailFragment)
                progressCallback = ActionDispatcher(
                    this@DramaPartDetailFragment, 0, this
                )
            }
            // commitNow puts the player in place before initView goes on to register callbacks,
            // and AllowingStateLoss lets the commit happen even after the state has been saved.
            childFragmentManager.beginTransaction()
                .add(binding.flVideoPlayContainer.id, videoPlayFragment!!, null).commitNowAllowingStateLoss()
        }
    }


    override fun initObserver() {
        lifecycleScope.launch { RepeatOnResumedLauncher(this@DramaPartDetailFragment).launch() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Null emissions are skipped; a non-null one triggers the auto-unlock check only
                // if a refresh was requested.
                launch { partDetailViewModel.playUnlockSuccessAnimation.collect {
                    it?.also {
                        if(partDetailViewModel.needReFreshPartStateUpdate == true){
                            dramaViewModel.checkCurrentPartAutoUnlock()
                            // The flag is cleared after the check, so the other collector will not
                            // run a second check for the same request.
                            partDetailViewModel.needReFreshPartStateUpdate = false
                        }
                    }
                } }
                launch {
                    partDetailViewModel.needRefreshPartState.collect {
                    // The exception is caught inside the collect lambda, so a failing refresh does
                    // not end this collector.
                    try {
                        val isSupport = dramaViewModel.refreshPartState(it.needRefreshPartState)
                        if (isSupport &&
                            partDetailViewModel.needReFreshPartStateUpdate == true) {
                            partDetailViewModel.needReFreshPartStateUpdate = false
                            dramaViewModel.checkCurrentPartAutoUnlock()
                        }
                    } catch (_: Exception) {}

                }}
            }
        }
    }

    companion object {

        /**
         * The position here is the index that initBinding uses to look up the part.
         */
        fun newInstance(position: Int): DramaPartDetailFragment {
            return DramaPartDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

}
