package cn.prirorel.netslsj.page.mine

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSettingBinding
import cn.prirorel.netslsj.viewmodel.SettingViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.preload.KvStore
import app.preload.PreloadManager
import app.mine.SettingUIState
import app.user.UserSession

@AndroidEntryPoint
class SettingFragment : BaseDataBindFragment<FragmentSettingBinding>() {

    private val settingViewModel: SettingViewModel by viewModels()

    override fun initArgs() {
        binding.title = PreloadManager.getCacheSize()
        // Login type 5 is shown like a logged-out user
        val isLogin = if (UserSession.isLoggedIn()) { (KvStore.get(-1, "login_type") as Number).toInt() != 5 } else false
        // The nickname follows the same rule as isLogin. It is empty when logged out or when the
        // login type is 5.
        val nickName = if (UserSession.isLoggedIn()) { if ((KvStore.get(-1, "login_type") as Number).toInt() != 5) KvStore.get("", "user_name") as String else "" } else ""
        val clickListener = KvStore.get(false, "main_has_recommend") as Boolean
        // The arguments are positional: nickname, login flag, recommend switch state, toggle
        // handler, then the youth mode, password and message settings navigations.
        binding.item = SettingUIState(nickName, isLogin, clickListener,
            { checked: Boolean -> settingViewModel.setRecommendEnabled(checked) },
            { navigateSafe(R.id.settingFragment_to_youthMode) }, { navigateSafe(R.id.settingFragment_to_inputPwd) }, { navigateSafe(R.id.settingFragment_to_msgSet) })
    }

    override fun initView() {
        // Rerunning initArgs rebuilds binding.item, so the name and login flag follow login
        // changes. It also refreshes the cache size title.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) { initArgs() }
        // Each version config emission is bound as is. Collection pauses below STARTED.
        lifecycleScope.launch { settingViewModel.versionConfigState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> binding.versionConfig = state } }
    }

    override fun initBinding() {
        binding.callback = this
        binding.viewModel = settingViewModel
    }

    override fun hasLoadingView(): Boolean = true

    override fun loadDataSafely() {
        settingViewModel.getVersionConfig()
    }
}
