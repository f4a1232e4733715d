/*
 * Does the same job as DramaRequestWrapper for the episode list: DramaListRequest goes through
 * requestApi and the list comes back to the async caller wrapped in a Result.
 */
package app.ui

import cn.prirorel.netslsj.data.api.DramaPartData as DramaEpisodeData
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import kotlinx.coroutines.CoroutineScope

class DramaRequestWrapperTwo(
    private val viewModel: DramaViewModel,
    private val dramaId: Int
) : suspend (CoroutineScope) -> Result<List<DramaEpisodeData>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<DramaEpisodeData>> {
        return viewModel.requestApi(DramaListRequest(viewModel, dramaId))
    }
}
