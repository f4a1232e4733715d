package cn.prirorel.netslsj.page.mine

import app.mine.HiltDestroyUserFragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import cn.prirorel.netslsj.databinding.FragmentDestroyUserBinding
import cn.prirorel.netslsj.viewmodel.SettingViewModel

/**
 * Binds this fragment and SettingViewModel to the layout; once the server has deleted the
 * account, the page closes as its close button does.
 */
class DestroyUserFragment : HiltDestroyUserFragment<FragmentDestroyUserBinding>() {

    private val viewModel by viewModels<SettingViewModel>()

    override fun initView3() {

        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun initArgs() {
    }

    override fun initView() {
        // Status 2 ends the sequence that follows the server's answer (doCancelUserAccount).
        lifecycleScope.launch { viewModel.destroyUserPageStatus.first { it == 2 }; closeFragment(R.id.destroyUserFragment, true) }
    }

    override fun initData() {}


}
