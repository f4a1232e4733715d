package app.store

import app.ext.payCreateCallback
import app.pay.PayResultCallback
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.page.store.StoreFragment
import kotlinx.coroutines.Job

/**
 * Pays an order made on the store page; [onPaid] runs once the server reports it paid.
 */
fun startPayment(orderInfo: OrderInfo, fragment: StoreFragment, onPaid: PayResultCallback?): Job? =
    orderInfo.payCreateCallback(fragment, onPaid) {}

/**
 * After a paid order the store re-reads the user's coins and VIP from the server.
 */
class PayResultListener(val kind: Int, val fragment: StoreFragment) : PayResultCallback {
    override fun invoke() {
        fragment.viewModel.getUserInfo()
    }
}
