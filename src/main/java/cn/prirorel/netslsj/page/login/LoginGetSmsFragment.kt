package cn.prirorel.netslsj.page.login

import H1.PolicyDialog
import U1.GetSmsFragmentBase
import app.util2.setClickListener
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

    private val viewModel by viewModels<LoginViewModel>()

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
    private fun showPolicyDialog(done: () -> Unit) {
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
        binding.fragment = this
        binding.viewModel = viewModel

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

        LiveEventBus
            .get("wechat_login_auth_code", String::class.java)
            .observe(this, Observer {
                // Sends the received auth code together with whatever phone number is in the field
                // when the event arrives.
                viewModel.bindWeChat(it, binding.phoneEditText.text.toString())
            })

        lifecycleScope.launch {
            // Reads phone and code from the fields on each check event, not once when collecting
            // starts.
            getSmsCheckFlow.collect {
                val phone = binding.phoneEditText.text.toString()

                val code = binding.smsEditText.text.toString()

                // If the agreement box is unchecked, login waits until the policy dialog closes,
                // using the phone and code captured here.
                if (binding.checkBtn.isChecked) {
                    viewModel.startLoginWithPhone(phone, code)
                } else {
                    showPolicyDialog {
                        viewModel.startLoginWithPhone(phone, code)
                    }
                }
            }
        }

    }

    override fun initData() {
        setClickListener({
            binding.phoneEditText.setText("")
        }, binding.ivClearInputPhoneNumber, false)
    }


}
