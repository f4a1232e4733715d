/*
 * Runs FetchUserMessageTask for the given procidType inside the view model's requestApi wrapper
 * and returns its result.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MessageViewModel

open class FetchMessageResultTask(
  private val viewModel: MessageViewModel,
  private val procidType: String,
) {
  open suspend fun run() = viewModel.requestApi {
    FetchUserMessageTask(viewModel, procidType).run()
  }
}
