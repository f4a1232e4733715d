package app.home.coroutines

import androidx.recyclerview.widget.RecyclerView
import cn.prirorel.netslsj.page.home.HomeFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

/**
 * Scrolling a home tab's template list collapses the home page's watch-history card.
 */
class TemplateScrollListener(private val fragment: TemplateHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) {
            (fragment.parentFragment as? HomeFragment)?.homeViewModel?.onViewScrollStatus()
        }
    }
}
