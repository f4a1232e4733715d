package cn.prirorel.netslsj.page.mine

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentMineInfoBinding
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel
import clicks.setSingleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import loader.createScrollLoader
import loadstate.ScrollLoader

@AndroidEntryPoint
class MineInfoFragment : BaseDataBindFragment<FragmentMineInfoBinding>() {

    private val mineInfoViewModel: MineInfoViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    private var scrollLoader: ScrollLoader? = null

    override fun initArgs() {
        // The retry action reloads user info, the same call used for the first load.
        scrollLoader = createScrollLoader(binding.clContainer, { mineInfoViewModel.getUserInfo() }, 15)
    }

    override fun initView() {
        // Every emission switches the loader to content, whatever its value. Collection pauses
        // while the view is below STARTED and restarts when it returns.
        lifecycleScope.launch { mineInfoViewModel.mineDataState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { scrollLoader?.showContent() } }
        // Login status changes reload user info. The Boolean payload is ignored, and the observer
        // is tied to this fragment's lifecycle.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) { mineInfoViewModel.getUserInfo() }
    }

    override fun initBinding() {
        binding.navigator = this
        binding.viewModel = mineInfoViewModel
    }

    override fun hasLoadingView(): Boolean = true

    override fun loadDataSafely() {
        mineInfoViewModel.getUserInfo()
    }

    override fun initData() {
        // Each row routes to the view model that owns the action. Logout goes to LoginViewModel,
        // not MineInfoViewModel.
        setSingleClick({ mineInfoViewModel.bindPhone() }, binding.llInputPhone, false)
        setSingleClick({ mineInfoViewModel.bindEmail() }, binding.llInputEmail, false)
        setSingleClick({ loginViewModel.logout() }, binding.tvLogOut, false)
    }
}
