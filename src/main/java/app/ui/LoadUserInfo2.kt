/*
 * Loads charge account info and replaces the user info state with the user type, the score as a
 * string and the order-blacklist flag. A failed request leaves the state untouched.
 */
package app.ui

import app.ui.state.ChargeUserUIState
import cn.prirorel.netslsj.viewmodel.BaseChargeInfoViewModel

suspend fun LoadUserInfo2(viewModel: BaseChargeInfoViewModel) {
    val result = viewModel.requestApi {
        viewModel.apiService.chargeInfo()
    }
    result.onSuccess { userInfo ->
        do {
            val prevValue = viewModel._userInfoState.value
        } while (!viewModel._userInfoState.compareAndSet(
                prevValue, ChargeUserUIState(
                    userType = userInfo.userType,
                    coinBalance = "${userInfo.score}",
                    isOrderBlacklist = userInfo.inOrderBlackList,
                )
            )
        )
    }
}
