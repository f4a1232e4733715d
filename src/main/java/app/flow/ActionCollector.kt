/*
 * Routes each value from a collected flow to one screen, dialog or activity, picked by the integer
 * kind given at construction. Each branch casts target to the type that kind expects, so a wrong
 * pairing throws ClassCastException on the first emission, not at construction. Branches update
 * views or adapters, store youth mode settings in KvStore, or restart MainActivity; several of
 * them drop null values first. Kinds outside 0 to 12 go to handleYouthLimit, whose delay suspends
 * emit and so holds back the flow's next value.
 */
package app.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import cn.prirorel.netslsj.viewmodel.MainViewModel
import app.analytics.Analytics
import app.charge.DramaPartsSelectionDialog
import app.charge.dialog.ChargeVipSuccessDialog
import app.charge.dialog.CheckPayResultDialog
import app.component.AppContext
import app.component.YouthModeNavigator
import app.dialog.HomeSelfAdDialog
import app.drama.DeferredAction
import app.drama.RecommendFragment
import app.home.coroutines.SplashOaidDownloader
import app.preload.KvStore
import app.ui.VerifyCodeState
import app.ui.dialog.YouthModeNotifyDialog
import app.ui.state.ContactPageUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
import cn.prirorel.netslsj.page.home.SplashFragment
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import cn.prirorel.netslsj.page.mine.ContactUsFragment
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.page.mine.YouthModeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Polymorphic collector that dispatches emitted values to different handlers,
 * chosen by [kind].
 */
class ActionCollector(
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 never reads value. The field index and observed object come from the
                // observer's cleaner.
                val observer = target as SearchPagingObserver
                val wr = observer.cleaner
                val binding = wr.get()
                // The binding is held weakly. Once it is collected, the reference is cleared and
                // the emission is dropped.
                if (binding == null) wr.clear()
                if (binding != null) {
                    val listener = observer.cleaner
                    val fieldIndex = listener.fieldIndex
                    val observed = listener.observed
                    // Nothing is called while the binding's l flag is set.
                    // BindingHelper.bindObservable sets that flag for the length of a
                    // registration.
                    if (!binding.l && binding.I(fieldIndex, 0, observed)) {
                        binding.K()
                    }
                }
            }

            1 -> {
                val list = value as List<*>
                val dlg = target as DramaPartsSelectionDialog
                // Each emission replaces the whole list held by the dialog's adapter.
                dlg.adapter.submitList(list as List<Nothing>)
            }

            2 -> {
                // Null values are ignored, so only a non-null signal closes the dialog.
                value ?: return
                val dlg = target as HomeSelfAdDialog
                // The activity's MainViewModel, the one the dialog shares.
                val mainVM = ViewModelProvider(dlg.requireActivity())[MainViewModel::class.java]
                // The shared view model is told the close action is done before the dialog is
                // dismissed.
                mainVM.dialogCloseActionDone()
                dlg.dismissSafely()
            }

            3 -> {
                val msg = value as String
                // An empty message leaves the dialog's current text as it is.
                if (msg.isNotEmpty()) {
                    val dlg = target as ChargeVipSuccessDialog
                    dlg.binding.setMessage(msg)
                }
            }

            4 -> {
                value ?: return
                val isSuccess = value as Boolean
                val dlg = target as CheckPayResultDialog
                if (isSuccess) {
                    dlg.paySuccessHandler?.invoke()
                } else {
                    dlg.payFailHandler?.invoke()
                }
                // The dialog is dismissed after either handler runs. A missing handler is skipped,
                // and the dialog still closes.
                dlg.dismissDialog()
            }

            5 -> {
                val isVisible = value as Boolean
                val videoFg = (target as RecommendDramaFragment).videoPlayFragment
                // With no video fragment attached, the visibility value is dropped.
                if (videoFg != null) {
                    val vvm = videoFg.viewModel
                    vvm.updateTrackingTouchBar(isVisible)
                }
            }

            6 -> {
                val uiState = value as PageLoadUIState
                val floatAdCallback = (target as RecommendFragment).pageCallback
                if (floatAdCallback != null) {
                    floatAdCallback.applyLoadState(uiState)
                }
            }

            7 -> {
                value ?: return
                if (value as Boolean) {
                    val fg = target as SplashFragment
                    // Read before initialize is called, so it reflects whether Analytics was
                    // already initialized before this emission.
                    val logEnabled = !Analytics.initialized
                    Analytics.initialize(
                        fg.requireContext(),
                        SplashOaidDownloader(fg, logEnabled, 0),
                        SplashOaidDownloader(fg, logEnabled, 1)
                    )
                }
            }

            8 -> {
                // True shows the loading indicator and false hides it. A null value fails the
                // cast.
                if (value as Boolean) {
                    (target as LoginGetSmsFragment).showLoading()
                } else {
                    (target as LoginGetSmsFragment).hideLoading()
                }
            }

            9 -> {
                val vcState = value as VerifyCodeState?
                if (vcState != null) {
                    val fg = target as LoginInputVerifierCodeFragment
                    when (vcState) {
                        // An error closes this fragment by its container id.
                        VerifyCodeState.Error -> {
                            fg.closeFragment(R.id.login_input_verifier_code_fg, true)
                        }

                        VerifyCodeState.Success -> {
                            val DEFAULT_COUNTDOWN_SECONDS = 60
                            // The countdown restarts at 60 seconds, and the runnable is posted to
                            // the fragment's handler.
                            fg.countDownSeconds = DEFAULT_COUNTDOWN_SECONDS
                            fg.handler.post(fg.countDownRunnable)
                            val etCode = fg.binding.codeInput
                            val imm = etCode.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as? InputMethodManager
                            // The input is made focusable first, because requestFocus does nothing
                            // on a view that cannot take focus.
                            etCode.isFocusable = true
                            etCode.isFocusableInTouchMode = true
                            etCode.requestFocus()
                            if (imm != null) {
                                imm.showSoftInput(etCode, 0)
                            }
                        }

                        else -> {}
                    }
                    // Runs for every non-null state, including states other than Error and
                    // Success.
                    val vm = fg.viewModel
                    vm.doClickAction(null)
                }
            }

            10 -> {
                val pageState = value as ContactPageUIState
                val frag = target as ContactUsFragment
                val scrollHelper = frag.scrollHelper
                // The load state is applied only when the scroll helper exists, but both lists are
                // still submitted.
                if (scrollHelper != null) {
                    scrollHelper.applyLoadState(pageState.pageLoadUIState)
                }
                val jumpWays = pageState.jumpWayList
                frag.waysAdapter.submitList(jumpWays as List<Any>)
                val showWays = pageState.showWayList
                frag.listAdapter.submitList(showWays as List<Any>)
            }

            11 -> {
                if (value as Boolean) {
                    (target as SettingFragment).showLoading()
                } else {
                    (target as SettingFragment).hideLoading()
                }
            }

            12 -> {
                value ?: return
                val isYes = value as Boolean
                val fg = target as YouthModeFragment
                // True stores the typed code as the password, turns youth mode on and restarts the
                // main screen. False tries to turn it off.
                if (isYes) {
                    val et = fg.binding.inputCode
                    val input = et.text
                    if (input != null) {
                        val password = input.toString()
                        KvStore.put(password, "youth_mode_password")
                        KvStore.put(true, "youth_mode")

                        val activity = NadirApplication.currentActivity
                        if (activity != null) {
                            // The current activity is finished and then used to start a fresh
                            // MainActivity, so the new mode takes effect on a new instance.
                            activity.finish()
                            val intent = Intent(activity, MainActivity::class.java)
                            activity.startActivity(intent)
                        }
                    }
                } else {
                    val et = fg.binding.inputCode
                    val input = et.text
                    if (input != null) {
                        val inputStr = input.toString()
                        val disabledValue = ""
                        val storedPwd = KvStore.get(disabledValue, "youth_mode_password") as String
                        // Only an exact match with the stored password turns youth mode off. Usage
                        // time is reset to 0, and the current time is saved with it.
                        if (inputStr == storedPwd) {
                            KvStore.put(false, "youth_mode")
                            KvStore.put(0, "youth_mode_use_time")
                            KvStore.put(System.currentTimeMillis(), "youth_mode_use_time_save")

                            val activity = NadirApplication.currentActivity
                            if (activity != null) {
                                activity.finish()
                                val intent = Intent(activity, MainActivity::class.java)
                                activity.startActivity(intent)
                            }
                        } else {
                            val ctx = AppContext.currentContext()
                            val msg = AppContext.appContext().getString(R.string.password_error)
                            // On a mismatch, the error message is posted to the main looper
                            // through a DeferredAction, and the input is cleared.
                            val action = DeferredAction(ctx, 19, msg)
                            val handler = Handler(Looper.getMainLooper())
                            handler.post(action)
                            fg.binding.inputCode.setText("")
                        }
                    }
                }
                // Runs after every non-null value, whether or not the password matched.
                val youthVm = fg.youthModeViewModel
                youthVm.clickBtnActionDone()
            }

            else -> {
                // Every kind other than 0 to 12 is treated as a youth mode limit signal.
                handleYouthLimit(value as Boolean?)
            }
        }
    }

    /**
     * Shows the youth mode notice dialog unless one is already showing, then
     * posts the youth mode limit event after a short delay.
     */
    suspend fun handleYouthLimit(inLimit: Boolean?) {
        // Null and false both return early, without showing a dialog or posting an event.
        inLimit ?: return
        if (!inLimit) return

        val activity = target as MainActivity
        val callback = activity.spareCallback

        val dialog = callback?.dialog
        // The dialog kept in spareCallback from an earlier call is checked, so at most one notice
        // is shown at a time.
        if (dialog != null && dialog.isShowing) {
            // already showing, skip adding duplicate
        } else {
            val dlgBundle = Bundle()
            val youthDlg = YouthModeNotifyDialog()
            youthDlg.arguments = dlgBundle
            youthDlg.navigator = YouthModeNavigator(activity, 1)
            val fm = activity.supportFragmentManager
            youthDlg.show(fm, "YouthModeNotifyDialog")
            // Stored so that the next call can see whether this dialog is still showing.
            activity.spareCallback = youthDlg
        }

        val vm = activity.viewModel
        // Reported even when an existing dialog was reused.
        vm.youthLimitDialogShown()

        val durationMs = 300L
        // Suspends emit for 300 ms, so the collector takes no further values until the event is
        // posted.
        delay(durationMs)
        LiveEventBus.get("in_youth_mode_limit", String::class.java).post("")
    }
}
