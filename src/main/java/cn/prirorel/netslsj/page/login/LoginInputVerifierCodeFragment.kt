/*
 * Screen where the SMS code for the phone in its arguments is typed: it shows the masked number,
 * runs a resend countdown and, once six characters are in, logs in through its own LoginViewModel.
 * The countdown is one Runnable that reposts itself on a main-thread handler each second, and
 * initArgs, doClick and onDestroy all drive that same handler and runnable. A login end event from
 * the view model closes the login screens.
 */
package cn.prirorel.netslsj.page.login

import Q2.hidePhone
import app.login.fragment.InputVerifierCodeFragmentBase
import app.login.fragment.InputVerifierCodeLaunchLambda
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentLoginInputVerifierCodeBinding
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import ui.LoginAction

class LoginInputVerifierCodeFragment :
    InputVerifierCodeFragmentBase<FragmentLoginInputVerifierCodeBinding>() {

    val viewModel by viewModels<LoginViewModel>()

    // Seconds left before a new code can be requested
    var countDownSeconds = -1

    val handler = Handler(Looper.getMainLooper())

    /**
     * Decrements and reposts only while the count is above zero, so from 60 it ticks 60 times and
     * stops once it reaches 0; at -1, before any start, it does nothing.
     */
    val countDownRunnable: Runnable = Runnable {
        if (countDownSeconds > 0) {
            countDownSeconds--
            handler.postDelayed(countDownRunnable, 1000L)
        }
    }

    companion object {

        fun newBundle(phone: String): Bundle {
            val bundle = Bundle()
            bundle.putString("phone_key", phone)
            return bundle
        }

    }

    override fun initView3() {
        binding.setFragmentCallback(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the pending tick stops the self-reposting runnable from firing after the
        // fragment is destroyed.
        handler.removeCallbacks(countDownRunnable)
    }

    override fun initArgs() {
        val phone = arguments?.getString("phone_key") ?: ""
        // This screen's own LoginViewModel resends to this phone (resend: sendSms(true)).
        viewModel.onPhoneInputChanged(phone)
        binding.resendText.text = getString(R.string.resend_send_sms_code2, phone.hidePhone)
        binding.tipText.text = (arguments?.getString("phone_key") ?: "").hidePhone

        countDownSeconds = 60

        // post runs the first tick at once, so the count drops to 59 right away and then once a
        // second.
        handler.post(countDownRunnable)

        Handler(Looper.getMainLooper()).postDelayed({
            binding.codeInput.requestFocus()
        }, 300)
    }

    override fun initView() {
        // Resend restarts the countdown (doClick), through InputVerifierCodeLaunchLambda.
        lifecycleScope.launch(block = InputVerifierCodeLaunchLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        lifecycleScope.launch {
            viewModel.loginEndFlow.collect {
                close()
            }
        }
    }

    /** The code typed so far, once it is complete. */
    var code = ""

    fun startLogin() = viewModel.doPhoneLogin(arguments?.getString("phone_key") ?: "", code)

    /** A resent code starts the 60 s countdown again. */
    fun doClick(action: LoginAction?) {
        if (action == LoginAction.START_COUNT_DOWN_HANDLER) {
            // Removing the pending tick first keeps two chains of the runnable from running
            // together, which would count down twice as fast.
            handler.removeCallbacks(countDownRunnable)
            countDownSeconds = 60
            handler.post(countDownRunnable)
        }
    }

    /** After login, leaves both login screens. */
    fun close() = closeFragment(R.id.loginSelectFragment, true)

    override fun initData() {
        binding.codeInput.setOnVerificationCodeChangedListener {

            // Blank or short input returns early, so "12345" is ignored while "123456" stores the
            // code and starts login.
            if (it.isNullOrBlank() || it.length < 6) {
                return@setOnVerificationCodeChangedListener
            }
            this.code = it
            startLogin()
        }
    }


}
