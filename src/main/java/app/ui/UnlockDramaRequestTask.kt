/*
 * Calls unlockPart for the page's part and maps the response to a Result<UnlockResult>.
 */
package app.ui

import app.component.AppContext
import app.ui.state.PartDramaUIState as PartDramaUiState
import app.ui.state.UnlockResult
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel

open class UnlockDramaRequestTask(
    private val viewModel: DramaPartDetailViewModel,
    private val pageUIState: PartDramaUiState
) {

    open suspend fun run(): Result<UnlockResult> {
        val response = viewModel.service.unlockPart(pageUIState.partId)
        // Code 1000 is checked first and gives UnlockResult(-1, true) whatever extra holds.
        // Otherwise, a present extra gives either a failure with the localized error string or a
        // locked result carrying extra.code; for example, extra.code 3 gives UnlockResult(3,
        // false). No extra gives the failure "response err".
        return when {
            response.code == 1000 -> Result.success(UnlockResult(-1, true))
            response.extra != null -> {
                when {
                    response.extra.isError -> Result.failure(IllegalStateException(AppContext.getResources().getString(R.string.main_app_error_110)))
                    else -> Result.success(UnlockResult(response.extra.code, false))
                }
            }

            else -> Result.failure(IllegalStateException("response err"))
        }
    }
}
