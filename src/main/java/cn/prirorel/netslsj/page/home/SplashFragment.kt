/*
 * A splash screen that gates startup on privacy consent. Without the stored agree flag it shows
 * PolicyDialog. In the dialog, refusing calls NadirApplication.exist, links open via push and
 * agreeing runs SplashActionLambda. With consent it navigates to the main page after two seconds
 * in STARTED. initEvent, also reached through initApp, loads app config, fetches the OAID if
 * needed and triggers visitor login. initView only logs the view model's uiState.
 */
package cn.prirorel.netslsj.page.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.Analytics
import app.component.AppContext
import app.home.coroutines.HiltSplashFragmentBase
import app.home.coroutines.SplashActionLambda
import app.util.AppLogger
import app.preload.KvStore
import app.privacy.PolicyDialog
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSplashBinding
import cn.prirorel.netslsj.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 欢迎页
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashFragment: HiltSplashFragmentBase<FragmentSplashBinding>() {
    val viewModel by viewModels<SplashViewModel>()

    override fun initView3() {
    }

    override fun initData() {
        if (!KvStore.kv(false, "agree_privacy_service")) {
            val policyDialog = PolicyDialog()
            policyDialog.arguments = Bundle()
            policyDialog.onAgreeClick = SplashActionLambda(this, 2)
            policyDialog.onRefuseClick = { NadirApplication.exist() }
            policyDialog.onLinkClick = { webUrl -> push(url = webUrl) }
            policyDialog.onDismiss = { policyDialog.dismiss() }
            policyDialog.show(childFragmentManager, "PolicyDialog")
        } else {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // If the fragment stops before two seconds pass, the block is cancelled and
                    // the full delay starts over on the next start.
                    delay(2000)
                    simpleNavigateTo(R.id.mainFragment)
                }
            }
        }
    }


    override fun initView2(): Boolean {
        return false
    }
    override fun initView() {
        lifecycleScope.launch {
            // The flow is bound to the view lifecycle, so logging stops while the view is below
            // STARTED.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    AppLogger.log("doVisitorLogin $it")
                }
        }
    }

    override fun initEvent() {
        // Without consent nothing here runs, so initApp before agreeing does nothing.
        if (KvStore.kv(false, "agree_privacy_service")) {
            viewModel.getAppConfig()
            //获取oaid
            val oaid = KvStore.kv("", "DEVICE_OAID")
            // An empty OAID triggers a request with no-op callbacks, and the value read above
            // stays empty.
            if (oaid.isEmpty()) {
                Analytics.requestOaid(AppContext.get(), {}, {})
            }
            // A stored OAID logs in at once. With none stored and Analytics disabled, no visitor
            // login starts from here.
            if (oaid.isNotEmpty()) doVisitorLogin(true)
            else if (Analytics.isEnabled) {
                // Both the success and the failure callback log in, so login does not depend on
                // getting an OAID.
                Analytics.requestOaid(requireContext(), { doVisitorLogin(true) }, { doVisitorLogin(true) })
                AppLogger.logWithTag("splash getOaid", "OaidSdkHelper")
            }
        }
    }

    /**
     * The start-up work that needs consent: app config, OAID and visitor login.
     */
    fun initApp() {
        initEvent()
    }

    fun requestVisitorLogin(init: Boolean) {
        doVisitorLogin(init)
    }

    /**
     * 游客登录
     * @param init Boolean
     */
    private fun doVisitorLogin(init: Boolean) {
        AppLogger.logWithTag("requestVisitorLoginApi $init", "OaidSdkHelper")
        // With init false the call is only logged.
        if (!init) return
        viewModel.doVisitorLogin()
    }
}
