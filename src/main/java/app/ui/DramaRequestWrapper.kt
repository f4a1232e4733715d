/*
 * Adapts the detail fetch to a scope-taking block that async can run, sending DramaDetailRequest
 * through the view model's requestApi so the caller gets a Result to unwrap.
 */
package app.ui

import cn.prirorel.netslsj.data.api.DramaDetailData
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.CoroutineScope

class DramaRequestWrapper(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend (CoroutineScope) -> Result<DramaDetailData> {
    override suspend fun invoke(scope: CoroutineScope): Result<DramaDetailData> {
        return viewModel.requestApi(DramaDetailRequest(viewModel, dramaId))
    }
}
