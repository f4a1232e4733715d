/*
 * Turns each pay-launch pair from the view model into a LoginTool launch, chosen by the first
 * element and passed the second.
 */
package app.charge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun ChargePackageDialog.payLaunchCollector() {
    viewModel.launchPayProcess.collect {
        GlobalScope.launch(Dispatchers.Unconfined) {
            // For example, (3, x) calls launchAliPay with the activity and x, while codes other
            // than 2, 3 and 4 do nothing.
            when (it.first) {
                2 -> LoginTool.launchWxPay(requireContext(), it.second)
                3 -> LoginTool.launchAliPay(requireActivity(), it.second)
                4 -> LoginTool.launchPayPal(requireActivity(), it.second)
                else -> {}
            }
        }
    }
}
