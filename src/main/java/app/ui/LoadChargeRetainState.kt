/*
 * Loads the charge-retention offer into the retain UI state flow in up to three atomic steps. It
 * first marks the state as loading, then either marks a page error or replaces the whole state
 * with data built from the chargeRetain response. Each step retries compareAndSet until no
 * concurrent writer has changed the value in between.
 */
package app.ui

import app.ui.state.ChargeRetainUIState
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.data.ui.ChargeRetentionPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.viewmodel.BaseChargeInfoViewModel

internal suspend fun LoadChargeRetainState(viewModel: BaseChargeInfoViewModel) {
    var prevValue: ChargeRetainUIState

    val retainUIState = viewModel._retainUIState
    // Copies the previous state so that only loadUIState becomes loading.
    do {
        prevValue = retainUIState.value
    } while (!retainUIState.compareAndSet(
            prevValue, prevValue.copy(loadUIState = PageLoadUIState(isLoading = true))
        )
    )

    val result = viewModel.requestApi { viewModel.apiService.chargeRetain() }
    // On failure the earlier data fields stay as they were; only the load state turns to an error,
    // and the function returns.
    if (result.isFailure) {
        do {
            prevValue = retainUIState.value
        } while (!retainUIState.compareAndSet(
                prevValue, prevValue.copy(
                    loadUIState = PageLoadUIState(
                        isPageError = true,
                    )
                )
            )
        )
        return
    }

    val data = result.getOrNull()

    val hasPayment = data?.paymentList?.isNotEmpty() ?: false
    val vipPackage = data?.vipMealList?.firstOrNull()
    val package_ = data?.mealList?.firstOrNull()
    val isVip = data?.showMealType == "vip"
    // Counts as loaded only when the package for the chosen meal type exists; for example, type
    // "vip" with an empty vipMealList gives false even if mealList has entries.
    val isPackageLoaded = isVip && vipPackage != null
            || !isVip && package_ != null
    // The shown package depends on the meal type
    val selectedPackage = if (isVip) vipPackage else package_

    // The state is rebuilt here rather than copied, so nothing from the previous value carries
    // over.
    do {
        prevValue = retainUIState.value
    } while (!retainUIState.compareAndSet(
            prevValue, ChargeRetainUIState(
                loadUIState = PageLoadUIState(
                    isPageShow = hasPayment && isPackageLoaded,//界面是否显示
                    isEmpty = !(hasPayment && isPackageLoaded),//是否显示空界面
                ), ChargeRetainDataUIState(
                    isOpen = data?.open ?: false,
                    title = data?.title ?: "",

                    desc = data?.desc ?: "",
                    isShowVip = isVip,
                    paymentList = data?.paymentList?.mapIndexed { index, it ->
                        PaymentUIState(
                            it.id, it.name, it.iconUrl, index == 0
                        )
                    } ?: emptyList(),
                    packageUIState = selectedPackage?.let {
                        ChargeRetentionPackageUIState(
                            id = it.id,
                            vipMealId = it.vipMealId,
                            name = it.name ?: "",
                            desc = it.desc ?: "",
                            unit = it.unit ?: "",
                            score = it.score ?: "",
                            price = it.price ?: "",
                            dashPrice = it.dashPrice?.takeIf { it.isNotBlank() }
                                ?.let { "¥ $it" } ?: "",
                            cornerMarker = it.cornerMarker ?: "",
                            cornerMarkerDesc = it.cornerMarkerDesc ?: "",
                        )
                    },
                )
            )
        )
    )
}
