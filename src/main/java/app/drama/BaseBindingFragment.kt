package app.drama

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.prirorel.netslsj.common.base.BaseDataBindFragment

/**
 * Base of the drama pages (DramaFragment, DramaPartDetailFragment, DramaEndRecommendFragment,
 * RecommendDramaFragment, VideoPlayFragment; the code also names it BaseDramaFragment /
 * BasePartDetailFragment): the page hooks of BaseDataBindFragment, then loadData once, when the
 * view is first created.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding> : BaseDataBindFragment<DB>() {

    private var dataLoaded = false

    open fun loadData() {
    }

    override fun initView3() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }
}
