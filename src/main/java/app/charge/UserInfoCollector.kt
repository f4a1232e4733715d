/*
 * Shows each emitted balance through coin(), and null info passes null.
 */
package app.charge

internal suspend fun ChargePackageDialog.userInfoCollector() {
    viewModel.userInfoState.collect {
        viewBind.tvBalance.text = it?.balance.coin()
    }
}
