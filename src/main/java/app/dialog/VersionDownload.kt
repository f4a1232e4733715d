package app.dialog

import android.os.Bundle
import app.ui.dialog.UpdateDialog

/**
 * The update button of VersionUpdateDialog: the download runs in UpdateDialog (OkDownload, then
 * the installer), which takes over this prompt's version, description and force flag (and the
 * download URL under UpdateDialog's own key, when given); the prompt closes.
 */
fun VersionUpdateDialog.startDownloadService() {
    val args = arguments
    UpdateDialog().apply {
        arguments = Bundle().apply {
            putString("k_download_url", args?.getString("k_download_url"))
            putString("k_version_name", args?.getString("version_name"))
            putString("k_update_desc", args?.getString("version_desc"))
            putBoolean("is_force_update", args?.getBoolean("farce_update") == true)
        }
    }.show(parentFragmentManager, "UpdateDialog")
    dismissSafely()
}
