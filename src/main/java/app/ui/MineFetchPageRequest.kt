/*
 * Suspending function object that calls getMinePage for a target id. MineRemoveItemLambda runs it.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MineViewModel

class MineFetchPageRequest(
    private val viewModel: MineViewModel,
    private val targetId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiService.getMinePage(targetId)
}
