/*
 * Two-argument callback bound to an UnlockDialogLauncher. Index 0 reacts to a flag and a
 * ChargeRetainDataUIState by opening either a charge dialog or the not-enough dialog. Other
 * indices pass a destination id and a bundle to the fragment's navigateToWithBundle.
 */
package unlock

import android.os.Bundle
import app.charge.dialog.ChargeRetainDialog
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState

class DialogCallback(
    val launcher: UnlockDialogLauncher,
    val index: Int
) : Function2<Any?, Any?, Unit> {
    public override operator fun invoke(first: Any?, second: Any?) {
        // index selects which callback this instance stands for
        when (index) {
            0 -> {
                val booleanValue = first as Boolean
                val state = second as ChargeRetainDataUIState?
                if (booleanValue) {
                    // Only a state with a package and at least one payment opens the charge
                    // dialog. A null state, a missing package or an empty list falls back to the
                    // not-enough dialog, just as a false flag does.
                    if (state?.packageUIState != null && !state.paymentList.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("drama_id", "")
                        bundle.putString("from_page", "")
                        bundle.putParcelable("k_package", state)
                        val chargeDialog = ChargeRetainDialog()
                        chargeDialog.arguments = bundle
                        chargeDialog.actionCallback = LauncherCallback(launcher, 6)
                        // Index 2 sends this dialog's navigation requests through the else branch
                        // to the hosting fragment.
                        chargeDialog.navigateCallback = DialogCallback(launcher, 2)
                        chargeDialog.show(launcher.fragment.childFragmentManager, "DramaChargeInfoDialog")
                    } else {
                        launcher.showNotEnoughDialog()
                    }
                } else {
                    launcher.showNotEnoughDialog()
                }
            }
            1 -> launcher.fragment.navigateToWithBundle(first as Int, second as Bundle?)
            else -> launcher.fragment.navigateToWithBundle(first as Int, second as Bundle?)
        }
    }
}
