/*
 * Shows the user's profile page and keeps it fresh. getUserInfo runs once in initObserver, again
 * after a login status change, after a bind dialog saves, and on the scroll loader's retry. Each
 * mineDataState emission switches the scroll loader to showing content. scrollLoader is only
 * created in initArgs, so until then that switch does nothing.
 */
package cn.prirorel.netslsj.page.mine

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.mine.HiltMineInfoFragmentBase
import app.mine.MineInfoClickListener
import app.mine.MineInfoLoader
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.databinding.FragmentMineInfoBinding
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel
import app.util2.CommonUtilsKt.setClickListener as setSingleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ext.bindResults as createScrollLoader
import app.state.ResultsAdapter as ScrollLoader

@AndroidEntryPoint
class MineInfoFragment : HiltMineInfoFragmentBase<FragmentMineInfoBinding>() {

    val mineInfoViewModel: MineInfoViewModel by viewModels()

    val loginViewModel: LoginViewModel by viewModels()

    @JvmField
    var scrollLoader: ScrollLoader? = null

    override fun initArgs() {
        // The lambda is the reload the loader uses, so a retry fetches user info again; 15 is
        // passed through as is.
        scrollLoader = createScrollLoader(binding.mRootLayout, { mineInfoViewModel.getUserInfo() }, 15)
    }

    override fun initView() {
        // Any emission shows content whatever its value, and collection pauses below STARTED.
        lifecycleScope.launch { mineInfoViewModel.mineDataState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { scrollLoader?.applyLoadState(PageLoadUIState(showContent = true)) } }
        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) { mineInfoViewModel.getUserInfo() }
        // The load state and the loading overlay follow the view model (MineInfoLoader).
        lifecycleScope.launch(block = MineInfoLoader(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun initBinding() {
        // The layout reaches this fragment (for example handleAction) and mineInfoViewModel
        // through these two variables.
        binding.setNavigator(this)
        binding.setViewModel(mineInfoViewModel)
    }

    /**
     * Returning true lets the base class provide the overlay that MineInfoLoader drives.
     */
    override fun hasLoadingView(): Boolean = true

    override fun initObserver() {
        mineInfoViewModel.getUserInfo()
    }

    /** After a bind dialog saved: shows the user's info again. */
    fun handleAction() = mineInfoViewModel.getUserInfo()

    override fun initData() {
        // Phone and email open their bind dialogs; logout asks to confirm, then forgets the
        // account and logs in as a visitor (MineInfoClickListener, MineInfoAction).
        setSingleClick(MineInfoClickListener(this, 0), binding.mSexLayout, false)
        // Kinds 0, 1 and 2 of MineInfoClickListener go to the sex, birthday and nickname rows in
        // turn; the same false flag is passed for each.
        setSingleClick(MineInfoClickListener(this, 1), binding.mBirthdayLayout, false)
        setSingleClick(MineInfoClickListener(this, 2), binding.mNicknameLayout, false)
    }
}
