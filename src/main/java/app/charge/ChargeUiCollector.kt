/*
 * Renders each charge UI emission into the dialog by setting the balance and needed-coin texts and
 * wiring the charge button to the state's action.
 */
package app.charge

internal suspend fun ChargePackageDialog.chargeUiCollector() =
    viewModel.chargeUIState.collect { chargeUiState ->
        chargeUiState.userCoinBalance?.let {
            viewBind.tvGoldBalance.text = chargeUiState.userCoinBalance
        }
        chargeUiState.unlockNeedCoins?.let {
            viewBind.tvGoldNeed.text = it
        }
        chargeUiState.toChargeAction?.let { ac ->
            viewBind.btnCharge.singleClick {
                // The adapter is detached and the dialog dismissed before ac runs.
                viewBind.rv.adapter = null
                dismiss()
                ac.invoke()
            }
            chargeAction = ac
        }
    }
