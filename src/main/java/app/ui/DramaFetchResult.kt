/*
 * Runs a DramaFetch inside the view model's requestApi, so the caller gets the fetched drama or
 * its failure as a Result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaFetchResult(
    private val viewModel: DramaViewModel,
    private val seriesId: Int
) {
    suspend operator fun invoke(): Result<Any?> {
        val result = viewModel.requestApi { DramaFetch(viewModel, seriesId)() }
        return result
    }
}
