/*
 * Update prompt built from fragment arguments. initView2 fills an UpdateUIState flow that the
 * binding reads, and the throttled update button runs the state's update action, which starts
 * SplashOaidDownloader with this dialog. A forced update makes the dialog non-cancelable, and
 * LatchGate.onDownloadFailed reuses setCancelableFlag after a failed download.
 */
package app.ui.dialog

import app.home.coroutines.SplashOaidDownloader
import app.util.ColorHelper
import app.util2.reactiveThrottle
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogUpdateBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UpdateDialog : BaseBindDialog<DialogUpdateBinding>() {

    /**
     * Placeholder with no actions until initView2 replaces it.
     */
    private val updateState = MutableStateFlow(
        UpdateUIState(false, false, "", "", null, null)
    )
    @JvmField
    val updateStateHolder = updateState.asStateFlow()
    /** The state the APK download reports its progress to. */
    val updateUIState: MutableStateFlow<UpdateUIState> get() = updateState

    /**
     * Before the Dialog exists, only the fragment flag is set, because the safe calls skip the
     * rest.
     */
    fun setCancelableFlag(isCancelable: Boolean) {
        setCancelable(isCancelable)
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }
    override fun initView2() {
        binding.setPresenter(this)
        binding.setViewModel(this)
        val isForceUpdate = ColorHelper.convert(arguments?.getBoolean("is_force_update"))
        setCancelableFlag(!isForceUpdate)
        updateState.value = UpdateUIState(
            arguments?.getBoolean("is_force_update") != false
            , false
            , arguments?.getString("k_version_name") ?: ""
            , arguments?.getString("k_update_desc") ?: ""
            , { updateApk(isForceUpdate) }
            , { cancelAction() }
        )
    }

    override fun isCancelableByDefault(): Boolean = false

    override fun initEvent() {
        reactiveThrottle({
            // Reads the state at click time, so a null action does nothing.
            updateState.value.onUpdateAction?.invoke()
        }, binding.updateButton, false)
    }

    private fun cancelAction() {
        dismiss()
    }

    /** Downloads the new APK (OkDownload) and hands it to the installer when done. */
    private fun updateApk(isForceUpdate: Boolean) {
        SplashOaidDownloader(this, isForceUpdate, 2).invoke()
    }

}
