/*
 * Fetches the message list for a caller-chosen procidType; passing "user" matches
 * FetchUserInfoTask.
 */
package app.ui

import api.getMessageList
import cn.prirorel.netslsj.viewmodel.MessageViewModel

open class FetchUserMessageTask(
  private val viewModel: MessageViewModel,
  private val procidType: String,
) {
  open suspend fun run() = getMessageList(viewModel.service, procidType)
}
