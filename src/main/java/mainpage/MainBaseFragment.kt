package mainpage

import androidx.databinding.ViewDataBinding
import cn.prirorel.netslsj.common.base.BaseDataBindFragment

/**
 * Base of the main screen: it sets up the tab pages, starts loading and the start-up dialogs,
 * and back on this screen leaves the app.
 */
abstract class MainBaseFragment<DB : ViewDataBinding> : BaseDataBindFragment<DB>() {

    /** Shows what stands on the screen before the pages exist. */
    abstract fun initPlaceholder()

    /** Creates the tab pages and the pager. */
    abstract fun setupPages()

    /** Starts collecting the view model's state. */
    abstract fun loadData()

    /** Leaves the app. */
    abstract fun closeActivity()

    /** Shows the next start-up dialog. */
    abstract fun showDialogs()

    override fun initView3() {
        initPlaceholder()
        setupPages()
    }

    override fun initData() {
        loadData()
        showDialogs()
    }

    override fun backToPreviousPage() {
        closeActivity()
    }
}
