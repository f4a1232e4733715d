/*
 * Loads one page of transaction history into the model's coin detail state. The type is both sent
 * to the service and stored as pageNo. Type 1 resets the rows and load state; any other value
 * appends rows and leaves the load state as it was, on success and failure alike.
 */
package app.ui

import app.preload.KvStore
import app.ui.state.PageLoadUIState
import app.ui.state.RechargeDetailItemUIState as RechargeDetailItemUiState
import app.ui.state.RechargeDetailPageUIState
import cn.prirorel.netslsj.viewmodel.RechargeDetailViewModel
import kotlinx.coroutines.flow.update

// 交易明细列表的数据加载：type 为 1 时是首次加载，其余为加载更多
class RechargeDetailLoad(private val type: Int, private val model: RechargeDetailViewModel) {
    suspend fun invoke() {
        if (type == 1) {
            model._coinDetailUIState.update {
                it.copy(pageLoadUIState = PageLoadUIState(isLoading = true))
            }
        }
        val result = model.requestApi {
            model.service.getRechargeDetail(type)
        }
        if (result.isSuccess) {
            val paging = result.getOrThrow()
            model._coinDetailUIState.update {
                // Only the first page decides empty versus has-data; for example, an empty first
                // page gives hasData false and isEmpty true.
                val pageLoadState = if (type == 1) {
                    val isEmpty = paging.listData.isEmpty()
                    PageLoadUIState(hasData = !isEmpty, isEmpty = isEmpty)
                } else {
                    it.pageLoadUIState
                }
                // The first page starts the list; a later page is appended to the rows shown.
                RechargeDetailPageUIState(
                    pageLoadUIState = pageLoadState,
                    pageNo = type,
                    totalPage = paging.totalPage,
                    detailList = (if (type == 1) emptyList() else it.detailList) + paging.listData.map { rechargeDetail ->
                        RechargeDetailItemUiState(
                            title = if (rechargeDetail.type == 1) {
                                // Coin rows, where record type is 1, are titled from the score.
                                // They use the first wording when KvStore.get("uy",
                                // "choose_language") returns "uy" and otherwise the score followed
                                // by 金币. The amount label follows the same check.
                                if (KvStore.get("uy", "choose_language") == "uy") {
                                    "${rechargeDetail.score} \u0626\u0627\u0644\u062a\u06c7\u0646 \u062a\u06d5\u06ad\u06af\u06d5"
                                } else {
                                    "${rechargeDetail.score}金币"
                                }
                            } else {
                                // Other record types use the server title, with null becoming an
                                // empty string.
                                rechargeDetail.title ?: ""
                            },
                            payMoney = rechargeDetail.payMoney,
                            payMoneyName = if (KvStore.get("uy", "choose_language") == "uy") {
                                "${rechargeDetail.payMoney} يۈەن"
                            } else {
                                "${rechargeDetail.payMoney}元"
                            },
                            orderStatus = rechargeDetail.orderStatus,
                            createTime = rechargeDetail.createTime
                        )
                    }
                )
            }
        }
        // A failed later page keeps the current load state and rows, so only a failed first page
        // shows the error view.
        if (result.isFailure) {
            model._coinDetailUIState.update {
                it.copy(
                    pageLoadUIState = if (type == 1) PageLoadUIState(showError = true)
                    else it.pageLoadUIState
                )
            }
        }
    }
}
