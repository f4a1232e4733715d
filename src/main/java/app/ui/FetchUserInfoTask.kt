/*
 * Fetches the message list for the fixed type "user" through the message view model's service.
 */
package app.ui

import api.getMessageList
import cn.prirorel.netslsj.viewmodel.MessageViewModel

open class FetchUserInfoTask(
  private val viewModel: MessageViewModel,
) {
  open suspend fun run() = getMessageList(viewModel.service, "user")
}
