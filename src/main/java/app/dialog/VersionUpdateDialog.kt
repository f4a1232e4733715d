/*
 * Shows the version name, description and forced-update flag taken from the arguments, and starts
 * the download service when the update button is tapped.
 */
package app.dialog

import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogVersionUpdateBinding

class VersionUpdateDialog : BaseBindDialog<DialogVersionUpdateBinding>() {

    override fun setupBinding() {
        binding.presenter = this
        binding.content = arguments?.getString("version_name")
        binding.forceUpdate = arguments?.getBoolean("farce_update")
        binding.versionDesc = arguments?.getString("version_desc")
    }

    override fun isCancelable(): Boolean {
        val arguments = arguments
        // Missing arguments allow cancelling; a forced update makes the dialog non-cancellable.
        return arguments == null || !arguments.getBoolean("farce_update")
    }

    override fun bindClickListeners() {
        setClickListener({ startDownloadService() }, binding.tvUpdate, false)
    }
}
