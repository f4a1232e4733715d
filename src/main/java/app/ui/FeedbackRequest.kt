/*
 * Suspending function object that submits feedback through the view model's apiService and returns
 * its untyped result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.FeedbackViewModel

class FeedbackRequest(
    private val viewModel: FeedbackViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.apiService.submitFeedback()
}
