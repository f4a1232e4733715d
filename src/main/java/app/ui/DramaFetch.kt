/*
 * Asks the view model's service for the drama with the given series id.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.DramaViewModel

class DramaFetch(
    private val viewModel: DramaViewModel,
    private val seriesId: Int
) {
    suspend operator fun invoke(): Any? = viewModel.service.getDrama(seriesId)
}
