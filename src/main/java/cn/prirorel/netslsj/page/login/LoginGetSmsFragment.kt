package cn.prirorel.netslsj.page.login

import H1.PolicyDialog
import app.flow.ActionCollector
import app.login.fragment.GetSmsFragmentBase
import app.login.fragment.LoginGetSmsClickAction
import app.login.fragment.LoginGetSmsClickCollector
import app.preload.KvStore
import kotlinx.coroutines.flow.emptyFlow
import app.util2.CommonUtilsKt.setClickListener
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.databinding.FragmentLoginGetSmsBinding
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import t1.getUserPolicyContract

class LoginGetSmsFragment : GetSmsFragmentBase<FragmentLoginGetSmsBinding>() {

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Phone and code typed on this screen together; nothing here emits one, the code is typed on
     * LoginInputVerifierCodeFragment.
     */
    private val getSmsCheckFlow = emptyFlow<Unit>()

    fun goServiceContract() = LoginGetSmsClickAction(this, 0).invoke()

    fun goPrivacyPolicy() = LoginGetSmsClickAction(this, 1).invoke()

    /** With [leave], a real (not visitor) login already stored closes this screen. */
    fun checkInToken(leave: Boolean) {
        if (leave && (KvStore.get("", "user_token") as String).isNotEmpty() && KvStore.get(-1, "login_type") != 5) {
            onNavigateBack()
        }
    }

    fun showLoadingDialog() = showLoading()

    companion object {

        // Stores the flag under "just_input_login"; omitting the argument stores false.
        fun newBundle(sms: Boolean = false): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("just_input_login", sms)
            return bundle
        }
    }

    /**
     * done runs only from onClose. Agreeing opens the service contract and rejecting opens the
     * privacy policy, and neither of them calls done.
     */
    fun showPolicyDialog(done: () -> Unit) {
        val dialog = PolicyDialog()
        dialog.arguments = Bundle()
        dialog.onAgree = {
            goServiceContract()
        }
        dialog.onReject = {
            goPrivacyPolicy()
        }
        dialog.onClose = {
            done()
        }
        dialog.show(childFragmentManager, "PolicyDialog")
    }

    override fun initView3() {
        binding.setFragmentCallback(this)
        binding.setViewModel(viewModel)

    }

    override fun initArgs() {
        viewModel.setUpLoginSendSms()

        // Taps on the clickable spans in the policy text only reach their handlers with
        // LinkMovementMethod set.
        binding.tipText.movementMethod = LinkMovementMethod.getInstance()

        // Policy text resource and link colour resource
        binding.tipText.text = context?.getUserPolicyContract(
            2131951851,
            2131099714,
            onServiceClick = { goServiceContract() },
            onPrivacyClick = { goPrivacyPolicy() }
        )

        // A transparent highlight keeps a tapped link from showing the selection colour.
        binding.tipText.highlightColor = Color.TRANSPARENT

        // Runs checkInToken(true) on the main thread 300 ms after setup instead of during it.
        Handler(Looper.getMainLooper()).postDelayed({
            checkInToken(true)
        }, 300)
    }

    override fun hasLoadingView(): Boolean = true

    override fun initView() {
        // Policy dialog, policy pages, the code screen and leaving after login (LoginGetSmsClickBlock).
        lifecycleScope.launch { LoginGetSmsClickCollector(this@LoginGetSmsFragment).collect() }
        // The loading overlay shows while a request runs (ActionCollector kind 8).
        lifecycleScope.launch { viewModel.pageLoadingDialogShow.collect(ActionCollector(8, this@LoginGetSmsFragment)) }

        LiveEventBus
            .get("wechat_login_auth_code", String::class.java)
            .observe(this, Observer {
                // Sends the received auth code together with whatever phone number is in the field
                // when the event arrives.
                viewModel.bindWeChat(it, binding.phoneInput.text.toString())
            })

        lifecycleScope.launch {
            // Reads the phone from its field on each check event; the code is typed on the next
            // screen, so none is read here.
            getSmsCheckFlow.collect {
                val phone = binding.phoneInput.text.toString()

                val code = ""

                // If the agreement box is unchecked, login waits until the policy dialog closes,
                // using the phone and code captured here.
                if (viewModel.loginSendSmsUIState.value.isChoosePolicy) {
                    viewModel.doPhoneLogin(phone, code)
                } else {
                    showPolicyDialog {
                        viewModel.doPhoneLogin(phone, code)
                    }
                }
            }
        }

    }

    override fun initData() {
        setClickListener({
            binding.phoneInput.setText("")
        }, binding.clearButton, false)
    }


}
