package cn.prirorel.netslsj.page.drama

import androidx.viewpager2.widget.ViewPager2
import app.ui.state.PartDramaUIState
import app.flow.VideoSource
import cn.prirorel.netslsj.databinding.FragmentDramaBinding
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBinding
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBinding
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel
import contract.FragmentNavigator2

// The drama pages' names for their bindings' variables and views (the Java bindings have only
// setters and other view names).

var FragmentDramaBinding.navigator: FragmentNavigator2?
    get() = fragment
    set(value) = setFragment(value)

val FragmentDramaBinding.vpDramas: ViewPager2
    get() = viewPager

var FragmentDramaPartDetailBinding.navigator: FragmentNavigator2?
    get() = fragment
    set(value) = setNavigator(value)

val FragmentDramaPartDetailBinding.flVideoPlayContainer
    get() = fullPlayerViewContainer

val FragmentRecommendDramaBinding.flVideoPlayContainer
    get() = coverFrame

val FragmentRecommendDramaBinding.secondSeekBar
    get() = seekBar

/** A part's playable URL (a VideoSource). */
val PartDramaUIState.videoDetail: VideoSource
    get() = videoUrl

/** Read and reset, as getVideoRealWatchTime. */
val VideoPlayViewModel.videoRealWatchTime: Long
    get() = getVideoRealWatchTime()

/** RecommendDramaEventCollector's name for the page's view model. */
val RecommendDramaFragment.mViewModel
    get() = viewModel

/** RecommendDramaEventCollector's name for the page's binding. */
val RecommendDramaFragment.mBinding
    get() = binding

var cn.prirorel.netslsj.databinding.FragmentDramEndRecommendBinding.navigator: FragmentNavigator2?
    get() = fragment
    set(value) = setNavigator(value)
