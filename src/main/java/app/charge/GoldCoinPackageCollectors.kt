package app.charge

import app.ext.payCreateCallback
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The three collectors of GoldCoinPackageDialog that ViewSetupCoroutine starts in one scope.

/** The payments offered with the package go to the sheet's list. */
class ChargeStateCollector(private val dialog: GoldCoinPackageDialog) : suspend (CoroutineScope) -> Unit {

    constructor(dialog: GoldCoinPackageDialog, continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.model.packageUIState.collect { dialog.adapter.submitList(it) }
    }
}

/** The loading overlay follows the model's page loading. */
class PageLoadingCollector(private val dialog: GoldCoinPackageDialog) : suspend (CoroutineScope) -> Unit {

    constructor(dialog: GoldCoinPackageDialog, continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.model.pageLoadingDialogShow.collect { if (it) dialog.showLoading() else dialog.hideLoading() }
    }
}

/**
 * A created order starts its payment on the page the sheet belongs to; the sheet closes when the
 * payment flow ends. "-1" marks an order already handed over.
 */
class PayProcessCollector(private val dialog: GoldCoinPackageDialog) : suspend (CoroutineScope) -> Unit {

    constructor(dialog: GoldCoinPackageDialog, continuation: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.model.launchPayProcess.collect { order ->
            if (order != null && order.orderId != "-1") {
                order.payCreateCallback(dialog.requireParentFragment() as BaseDataBindFragment<*>) {
                    dialog.dismissSafely()
                }?.start()
                dialog.model.payProcessRunning()
            }
        }
    }
}
