/*
 * Shows loadingDialog on each true emission and dismisses it on each false one.
 */
package app.charge

internal suspend fun ChargePackageDialog.showPageLoadingDialog() =
    viewModel.pageLoadingDialogShow.collect {
        if (it) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }
