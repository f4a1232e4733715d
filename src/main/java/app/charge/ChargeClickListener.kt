/*
 * Handles taps for ChargePackageDialog, with the constructor's mode picking the action: 0 charges,
 * 1 asks the view model to create an order, and any other value reports a false result and
 * dismisses.
 */
package app.charge

import android.os.Handler
import android.os.Looper
import android.view.View
import app.component.AppContext
import app.ui.state.ChargeUserUIState

class ChargeClickListener(private val fragment: ChargePackageDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val userInfo = fragment.viewModel.userInfoState.value as ChargeUserUIState?
                if (userInfo != null && userInfo.userType == 3) {
                    val context = AppContext.context()
                    val message = AppContext.resources().getString(2131951643)
                    com.umeng.commonsdk.a_2.l(context, message, Handler(Looper.getMainLooper()))
                } else {
                    fragment.onCharge?.invoke()
                    fragment.dismissSafely()
                }
            }
            1 -> fragment.viewModel.doCreateOrder()
            else -> {
                // The caller gets the false result before dismissSafely runs.
                fragment.onResult?.invoke(false, null)
                fragment.dismissSafely()
            }
        }
    }
}
