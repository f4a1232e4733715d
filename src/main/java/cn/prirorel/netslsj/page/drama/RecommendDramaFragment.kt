/*
 * Plays one recommended drama as a page of a pager. Its drama is read from the parent's
 * RecommendViewModel by the position in its arguments, and a child VideoPlayFragment is always
 * added for it. While the page is resumed, ViewModel events are forwarded to the parent, but only
 * when the parent is a DramaFragment; with any other parent the safe casts make them do nothing.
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
import app.drama.DispatchFunction2
import app.drama.RecommendLifecycleCollector
import app.ui.state.RecommendDramaUIState
import app.drama.BaseBindingFragment as BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBinding
import cn.prirorel.netslsj.viewmodel.RecommendViewModel
import kotlinx.coroutines.launch

class RecommendDramaFragment : BaseDataBindFragment<FragmentRecommendDramaBinding>() {

    /**
     * Scoped to the parent, so all pages read the same recommendDramas list.
     */
    val viewModel: RecommendViewModel by viewModels({ requireParentFragment() })

    var position = 0
    var recommendDrama: RecommendDramaUIState? = null

    var videoPlayFragment: VideoPlayFragment? = null

    override fun initBinding() {
        position = arguments?.getInt("position") ?: 0
        // A snapshot taken at bind time; an index outside the list gives null.
        recommendDrama = viewModel.recommendDramas.value.getOrNull(position)
        binding.setDramaState(recommendDrama)
        binding.setViewModel(viewModel)

    }

    override fun hasLoadingView(): Boolean {
        return false
    }

    /** A page of the Recommend tab: the main screen owns Back and the system bars. */
    override fun initView2(): Boolean = false

    override fun onPause() {
        super.onPause()
        videoPlayFragment?.setVideoPaused(false)
    }

    override fun initData() {
        setThrottleClickListener(ClickDispatcher(13, this), binding.flVideoPlayContainer, false)
    }

    override fun initView() {
        // The player is created even when the URL is missing. It then gets an empty URL and cover,
        // and the watermark stays on.
        videoPlayFragment =
            VideoPlayFragment.newInstance(recommendDrama?.videoUrl ?: "", recommendDrama?.showWatermark ?: true, recommendDrama?.dramaCover ?: "").apply {
                    playCallback = DispatchFunction2(1, this@RecommendDramaFragment)
                    progressCallback =
                        ActionDispatcher(this@RecommendDramaFragment, 1, this)
                }
        // A synchronous commit, so videoPlayFragment is attached before any observer can reach it.
        childFragmentManager.beginTransaction()
            .add(binding.flVideoPlayContainer.id, videoPlayFragment!!, null).commitNowAllowingStateLoss()
    }

    override fun initObserver() {
        lifecycleScope.launch { RecommendLifecycleCollector(this@RecommendDramaFragment).collect() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.updatePartStateEvent.collect {
                    if (it) {
                        (parentFragment as? DramaFragment)?.viewModel?.checkCurrentPartAutoUnlock()
                    }
                } }
                launch {
                    viewModel.playNextEvent.collect {
                    if (it) {
                        (parentFragment as? DramaFragment)?.pageController?.nextPage?.invoke()
                    }
                } }
            }
        }
    }

    companion object {
        /**
         * Each page carries only its position, and the drama data itself stays in the shared
         * ViewModel.
         */
        fun newInstance(position: Int): RecommendDramaFragment = RecommendDramaFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
