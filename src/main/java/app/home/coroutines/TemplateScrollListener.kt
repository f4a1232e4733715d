package app.home.coroutines

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.viewmodel.HomeViewModel

/**
 * Scrolling a home tab's template list collapses the home page's watch-history card (the
 * HomeViewModel of the page holding the tab).
 */
class TemplateScrollListener(private val fragment: TemplateHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val parent = fragment.parentFragment ?: return
        if (dy != 0) {
            ViewModelProvider(parent)[HomeViewModel::class.java].onViewScrollStatus()
        }
    }
}
