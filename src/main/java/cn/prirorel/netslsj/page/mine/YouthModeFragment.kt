/*
 * Runs the youth-mode password page. Text typed into inputCode goes to the view model, and the
 * input takes focus whenever openStatus is 1. Back in that state returns the page to normal
 * instead of leaving it. Otherwise the page closes, and if youth_mode is stored as on, the main
 * activity starts counting use time.
 */
package cn.prirorel.netslsj.page.mine

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentYouthModeBinding
import cn.prirorel.netslsj.viewmodel.YouthModeViewModel
import kotlinx.coroutines.launch
import app.preload.KvStore
import app.mine.YouthModeToggleStarter

class YouthModeFragment : BaseDataBindFragment<FragmentYouthModeBinding>() {

    val youthModeViewModel: YouthModeViewModel by viewModels()

    override fun initBinding() {
        binding.setFragment(this)
        binding.setViewModel(youthModeViewModel)
    }

    override fun backToPreviousPage() {
        // The early return keeps back from leaving the page while openStatus is 1, and it also
        // skips the use-time check below.
        if (youthModeViewModel.pageUIState.value.openStatus == 1) { youthModeViewModel.backToNormal(); return } else { super.backToPreviousPage() }
        // Runs only after leaving the page, and only when the host is a MainActivity.
        if (KvStore.get(false, "youth_mode") as Boolean) { (activity as? MainActivity)?.let { if (KvStore.get(false, "youth_mode") as Boolean) it.viewModel.startYouthModeUseTime() } }
    }

    override fun initData() {
        // Every edit sends the whole current text, not just the change.
        binding.inputCode.doAfterTextChanged { youthModeViewModel.onPageText(it.toString()) }
    }

    override fun initView() {
        lifecycleScope.launch { youthModeViewModel.pageUIState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> if (state.openStatus == 1) binding.inputCode.requestFocus() } }
        // Opening or closing youth mode with the typed password (ActionCollector kind 12).
        lifecycleScope.launch { YouthModeToggleStarter(this@YouthModeFragment).start() }
    }

    override fun initArgs() {
        // Page data is set up before initView's collector reads pageUIState.
        youthModeViewModel.setupPageData()
    }
}
