package app.drama

import androidx.databinding.ViewDataBinding

/**
 * The Recommend tab's base: the same hooks as BaseBindingFragment under the names
 * RecommendFragment uses.
 */
abstract class BaseDataBindFragment<DB : ViewDataBinding> : BaseBindingFragment<DB>() {

    open fun hasToolbar() = true

    /** A page without its own bar (the Recommend tab) leaves Back and the system bars to the main screen. */
    override fun initView2() = hasToolbar()

    abstract fun bindData()

    abstract fun setupPager()

    abstract fun startCollecting()

    abstract fun prefetchData()

    override fun initBinding() = bindData()

    override fun initView() = setupPager()

    override fun initObserver() = startCollecting()

    override fun loadData() = prefetchData()
}
