package cn.prirorel.netslsj.page.mine

import app.mine.HiltDestroyUserFragment

import androidx.fragment.app.viewModels

import cn.prirorel.netslsj.databinding.FragmentDestroyUserBinding
import cn.prirorel.netslsj.viewmodel.SettingViewModel

/**
 * Only binds this fragment and SettingViewModel to the layout. Args, view and data setup do
 * nothing.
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

    }

    override fun initData() {}


}
