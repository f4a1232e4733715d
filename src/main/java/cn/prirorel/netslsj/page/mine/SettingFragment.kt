/*
 * Shows the settings page. initArgs reads login state, nickname and the recommend switch from
 * KvStore and binds them in one SettingUIState along with the row handlers. It runs again whenever
 * login status changes, so the page follows logins and logouts. Version info is fetched in
 * initObserver, and each updateVersionUIState emission flushes the pending bindings.
 */
package cn.prirorel.netslsj.page.mine

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.R
import app.mine.HiltSettingFragmentBase
import app.mine.PageLoadingCoroutine
import app.mine.SettingActionHandler
import app.support.SwitchFunction
import cn.prirorel.netslsj.databinding.FragmentSettingBinding
import cn.prirorel.netslsj.viewmodel.SettingViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.preload.KvStore
import app.preload.PreloadManager
import app.mine.SettingUIState
import app.user.UserSession
import cn.prirorel.netslsj.view.AppToggleButton

@AndroidEntryPoint
class SettingFragment : HiltSettingFragmentBase<FragmentSettingBinding>() {

    val settingViewModel: SettingViewModel by viewModels()

    override fun initArgs() {
        // The title variable is filled with the preload cache size.
        binding.setTitle(PreloadManager.getCacheSize())
        // Login type 5 is shown like a logged-out user
        val isLogin = if (UserSession.isLoggedIn) { (KvStore.get(-1, "login_type") as Number).toInt() != 5 } else false
        // Same rule as isLogin. A visitor with login_type 5 gets an empty name, and a missing
        // login_type reads as -1, which is not 5, so the stored user_name is shown.
        val nickName = if (UserSession.isLoggedIn) { if ((KvStore.get(-1, "login_type") as Number).toInt() != 5) KvStore.get("", "user_name") as String else "" } else ""
        // Despite its name, this holds the recommend switch state, false when nothing is stored.
        val clickListener = KvStore.get(false, "main_has_recommend") as Boolean
        // The arguments are positional: nickname, login flag, recommend switch state, then the
        // policy pages, clearing the video cache (the row showing its size), logout and version
        // update.
        binding.setItem(SettingUIState(nickName, isLogin, clickListener, SwitchFunction(2, this),
            SettingActionHandler(this, 0), SettingActionHandler(this, 1), SettingActionHandler(this, 2)))
        // The personalised-recommendation switch shows and stores main_has_recommend.
        binding.root.findViewById<AppToggleButton>(R.id.toggleButton).apply {
            // The listener is cleared before isChecked is set, so setting the saved state is not
            // written back through setRecommendEnabled. This matters when initArgs reruns after a
            // login change.
            setOnCheckedChangeListener(null)
            isChecked = clickListener
            setOnCheckedChangeListener { _, checked -> settingViewModel.setRecommendEnabled(checked) }
        }
    }

    override fun initView() {
        // Rerunning initArgs rebuilds the whole item state and rebinds the switch.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) { initArgs() }
        // Bindings are run at once for each version state, instead of waiting for the next frame.
        lifecycleScope.launch { settingViewModel.updateVersionUIState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { binding.executePendingBindings() } }
        // The loading overlay shows while a request runs (ActionCollector kind 11).
        lifecycleScope.launch { PageLoadingCoroutine(this@SettingFragment).run() }
    }

    override fun initBinding() {
        binding.setCallback(this)
        binding.setViewModel(settingViewModel)
    }

    /**
     * True gives PageLoadingCoroutine an overlay to show and hide.
     */
    override fun hasLoadingView(): Boolean = true

    override fun initObserver() {
        // The version config is fetched once when the page's observers are set up.
        settingViewModel.getVersionConfig()
    }
}
