/*
 * Picks the first self ad that has not yet been shown on the current day and sets it as the selfAd
 * entry of _dialogSequenceUIState. The ad list comes from requestApi, and earlier shown ads with
 * their times come from c_2.h(). The chosen ad's id and the server time are written back under
 * "showed_self_ad_list" before the dialog state is set. When the request gives no data, the list
 * is empty, or every ad was already shown that day, it calls startShowDialogSequence instead and
 * records nothing.
 */
package app.ui

import app.drama.ActionDispatcher
import app.util.AppLogger
import app.preload.KvStore
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import app.ui.state.SelfAdDialogState
import app.ui.state.SelfAdInfo
import app.ui.state.SelfAdInfoItem2
import cn.prirorel.netslsj.data.api.SelfAdItem
import cn.prirorel.netslsj.viewmodel.MainViewModel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelfAdSequenceJob(
    private val viewModel: MainViewModel
) {
    suspend fun show() {
        val selfAdResult = viewModel.requestApi { viewModel.MainRequestJob() }
        val selfAdData = selfAdResult.getOrNull()
        if (selfAdData == null) {
            viewModel.startShowDialogSequence()
            return
        }
        if (selfAdData.list.isEmpty()) {
            AppLogger.log("ad list empty", "dialogSequence")
            viewModel.startShowDialogSequence()
            return
        }
        val time = selfAdData.time
        val showedAdList: ArrayList<SelfAdInfo> = com.bumptech.glide.c_2.h()

        // 找出第一个未展示过或上次展示不在同一天的广告
        val showAd: SelfAdItem? = selfAdData.list.firstOrNull { ad ->
            val showedAd = showedAdList.firstOrNull { it.id == ad.id }
            // Days are compared as yyyy-MM-dd strings of the server time and the stored time, both
            // read as epoch milliseconds in the default time zone. An ad shown earlier the same
            // calendar day is skipped, while one last shown the day before qualifies again.
            showedAd == null ||
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date(time)) !=
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date(showedAd.time))
        }

        if (showAd == null) {
            AppLogger.log("show ad is null", "dialogSequence")
            viewModel.startShowDialogSequence()
            return
        }

        // 更新已展示的广告记录
        val showedAdItem = SelfAdInfo(
            id = showAd.id,
            time = time
        )
        val showedAdArray: ArrayList<SelfAdInfo> = com.bumptech.glide.c_2.h()
        // Only the first entry with this id is removed before appending, so the ad moves to the
        // end with its new time instead of being listed twice.
        val index = showedAdArray.indexOfFirst { it.id == showedAdItem.id }
        if (index != -1) {
            showedAdArray.removeAt(index)
        }
        showedAdArray.add(showedAdItem)
        KvStore.put(Gson().toJson(showedAdArray), "showed_self_ad_list")

        // 创建弹窗状态
        val dialogState = SelfAdDialogState(
            id = showAd.id,
            getTime = time,
            selfAd = showAd.infoList.map { ad ->
                SelfAdInfoItem2(
                    imgUrl = ad.imgUrl,
                    onClickAction = ActionDispatcher(viewModel, 6, ad)::invoke
                )
            }
        )

        // A new state object replaces the old value, so nothing from the previous sequence state
        // is carried over.
        val currentState = DialogSequenceState(
            selfAd = dialogState
        )
        viewModel._dialogSequenceUIState.value = currentState
    }
}
