package app.drama

import androidx.viewpager2.widget.ViewPager2
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBinding
import cn.prirorel.netslsj.databinding.FragmentRecommendBinding
import cn.prirorel.netslsj.viewmodel.RecommendViewModel

// The names app.drama's pages use for their bindings' views and variables.

val FragmentRecommendBinding.vpRecommend: ViewPager2
    get() = viewPager

var FragmentRecommendBinding.viewModel: RecommendViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

val FragmentDramaPartDetailBinding.seekBar
    get() = volumeSeekBar
