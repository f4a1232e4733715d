/*
 * Runs FetchUserInfoTask, the "user" message list fetch, inside the view model's requestApi
 * wrapper.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.MessageViewModel

open class FetchMessageWrapperTask(private val viewModel: MessageViewModel) {

  open suspend fun run() = viewModel.requestApi {
    FetchUserInfoTask(viewModel).run()
  }
}
