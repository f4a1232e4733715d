/*
 * Turns values from several fragment flows into work on the drama part detail screen. Each
 * collector builds the handler with a fixed case index, and emit switches on that index to cast
 * the value and act on the fragment's two view models, its binding, the embedded video player and
 * navigation. The two loading cases share one spinner, the click case clears each action after
 * handling it, and the unlock case opens a recharge sheet or a confirm dialog, or unlocks at once.
 */
package app.drama

import android.os.Bundle
import app.charge.ChargePackageDialog
import app.charge.GoldCoinUnlockDialog
import app.preload.KvStore
import app.ui.ClickAction
import app.ui.state.PartDramaUIState as PartDramaUiState
import unlock.CoinType
import unlock.DialogCallback
import app.unlock.UnlockAction
import app.unlock.UnlockCallback
import unlock.UnlockDialogLauncher
import app.unlock.UnlockParams
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * 统一处理剧集详情 Fragment 中各类 Flow 事件。
 */
class DramaPartEventHandler(
    private val fragment: DramaPartDetailFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * The cast in each branch relies on caseIndex matching its collector: 0, 1 and 3 expect a
     * Boolean, 2 a nullable ClickAction and any other index a nullable UnlockParams; a mismatched
     * value throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> { // Part loading
                // The spinner is shared with the detail-loading flow, so it is hidden only when
                // that flag is also false; for example, part false while detail is still true
                // keeps it visible.
                if (value as Boolean) {
                    fragment.showLoading()
                } else if (!fragment.dramaViewModel.pageLoadingDialogShow.value) {
                    fragment.hideLoading()
                }
            }
            1 -> { // Detail loading
                // Mirror of case 0: the spinner is hidden only once the part detail view model has
                // also stopped loading.
                if (value as Boolean) {
                    fragment.showLoading()
                } else if (!fragment.partDetailViewModel.pageLoadingDialogShow.value) {
                    fragment.hideLoading()
                }
            }
            2 -> { // Click action
                // A null action, including the null written back at the end of this branch,
                // returns here without any work.
                val clickAction = value as ClickAction? ?: return
                when (clickAction) {
                    ClickAction.SHOW_GROUP_SELECT_DIALOG -> {
                        fragment.dramaViewModel.updateSelectionDialogShown(true)
                    }
                    ClickAction.EXPAND -> {
                        val curPartInfo = fragment.currentPart
                        // expand is true only when a part exists and its description is collapsed;
                        // with no part the click is handled as a collapse.
                        val expand = curPartInfo != null && curPartInfo.descExpand.not()
                        // Opening the description stops the clear-info job; collapsing restarts
                        // the clear-info action only if the player reports it is not paused, so a
                        // missing player or player view model skips the restart.
                        if (expand) {
                            fragment.dramaViewModel.stopClearInfoJob()
                        } else if (fragment.videoPlayFragment?.viewModel?.curIsPause() == false) {
                            fragment.dramaViewModel.startClearInfoAction()
                        }
                        // Copies the state with only descExpand flipped; a null part stays null,
                        // and the binding then receives the new state.
                        fragment.currentPart = fragment.currentPart?.run {
                            PartDramaUiState(
                                dramaId, partId, dramaCover, partName,
                                videoUrl, price, isKeyNum, locked, showWatermark,
                                descContent, descExpand.not(),
                                curIndex, totalNum, playing
                            )
                        }
                        fragment.binding.setPartState(fragment.currentPart)
                    }
                    ClickAction.FULL_SCREEN -> {
                        // The mode is read before the update, and the value saved under
                        // VIDEO_SIZE_FULL and posted on the bus is its negation: false here saves
                        // and broadcasts true.
                        val videoSizeFullMode = fragment.dramaViewModel.dramaDetailPageUI.value.dramaInfo.videoModeFull
                        fragment.dramaViewModel.updateVideoSizeFullMode()
                        KvStore.put(!videoSizeFullMode, "VIDEO_SIZE_FULL")
                        LiveEventBus.get("video_size_full_mode_changed", Boolean::class.java)
                            .post(!videoSizeFullMode)
                    }
                    ClickAction.SHOW_SPEED_DIALOG -> {
                        fragment.simpleNavigateTo(R.id.action_dramaPartDetailFragment_to_speedSettingDialog)
                    }
                    ClickAction.PAUSE -> {
                        // Playback resumes from the seek bar's position: the progress is written
                        // back with the current duration, then the player seeks there, its paused
                        // flag is cleared and play is called, in that order.
                        fragment.dramaViewModel.exitClearInfoNow()
                        val curProgress = fragment.binding.seekBar.progress
                        fragment.dramaViewModel.updateProgress(
                            curProgress,
                            fragment.dramaViewModel.progressUIState.value.duration
                        )
                        fragment.videoPlayFragment?.viewModel?.actionSeekTo(curProgress)
                        fragment.videoPlayFragment?.setVideoPaused(false)
                        fragment.videoPlayFragment?.viewModel?.actionPlay()
                    }
                    ClickAction.SEEK_TO -> {
                        // Seeks to the progress held in the view model rather than to the seek
                        // bar's value.
                        fragment.videoPlayFragment?.viewModel?.actionSeekTo(fragment.dramaViewModel.progressUIState.value.progress)
                    }
                    ClickAction.JUMP_LOGIN -> {
                        fragment.simpleNavigateTo(R.id.loginSelectFragment)
                    }
                    else -> {}
                }
                // Clears the action after every non-null value, including unmatched ones; the
                // resulting null is dropped by the early return above.
                fragment.dramaViewModel.doClickAction(null)
            }
            3 -> { // Progress update
                val tracking = value as Boolean
                // Nothing happens without an attached video fragment. While the bar is dragged,
                // the info is cleared at once; on release the clear-info action starts again, and
                // the player view model is given the tracking state.
                fragment.videoPlayFragment?.run {
                    if (tracking) {
                        fragment.dramaViewModel.doClearInfoNow()
                    } else {
                        fragment.dramaViewModel.startClearInfoAction()
                    }
                    viewModel?.updateTrackingTouchBar(tracking)
                }
            }
            else -> { // Unlock process
                // This branch serves any index other than 0 to 3; a null value or a dramaId of -1
                // does nothing, not even unlockProcessRunning.
                val unlockParams = value as UnlockParams?
                unlockParams ?: return
                if (unlockParams.dramaId != -1) {
                    // One callback and one launcher are shared by every dialog option below and by
                    // the auto-unlock path.
                    val unlockCallback = UnlockCallback(15, fragment)
                    val unlockDialogLauncher = UnlockDialogLauncher(fragment, unlockCallback, unlockParams)
                    val userCoins = unlockParams.userCoins
                    val needCoins = unlockParams.needCoins
                    // Too few coins opens the recharge sheet: for example, userCoins 30 and
                    // needCoins 50 pass drama_id, an empty from_page and unlock_need_coins "50" as
                    // string arguments.
                    if (userCoins < needCoins) {
                        val dramaId = unlockParams.dramaId.toString()
                        val unlockNeedCoins = needCoins.toString()
                        val bundle = Bundle().apply {
                            putString("drama_id", dramaId)
                            putString("from_page", "")
                            putString("unlock_need_coins", unlockNeedCoins)
                        }
                        ChargePackageDialog().apply {
                            arguments = bundle
                            coinsOption = UnlockAction(unlockDialogLauncher, 3)
                            vipOption = UnlockAction(unlockDialogLauncher, 4)
                            onPurchaseResult = DialogCallback(unlockDialogLauncher, 0)
                            monthlyOption = UnlockAction(unlockDialogLauncher, 5)
                            onDismissResult = DialogCallback(unlockDialogLauncher, 1)
                            // However the sheet closes (paying, ivClose, back), the unlock ends, so
                            // the next resume asks again.
                            dismissCallback = UnlockAction(unlockDialogLauncher, 2)
                        }.show(fragment.childFragmentManager, "DramaChargeInfoDialog")
                    } else {
                        val autoUnlock = KvStore.get(true, "auto_unlock_next_drama") as Boolean
                        // With enough coins, the part is unlocked with gold coins only when the
                        // params ask for no confirmation and the stored auto_unlock_next_drama
                        // flag is true; otherwise the gold coin dialog shows the balance and
                        // price, and the view model records that it was shown.
                        if (!unlockParams.needConfirm && autoUnlock) {
                            // Auto unlock with gold coins
                            fragment.partDetailViewModel.unlockDramaPart(unlockParams.partId, CoinType.GOLD_COIN)
                            // The callback runs as soon as the unlock call returns, with no dialog
                            // involved.
                            unlockCallback.run()
                        } else {
                            val userBalance = userCoins.toString()
                            val unlockNeedCoins = needCoins.toString()
                            val bundle = Bundle().apply {
                                putString("k_user_balance", userBalance)
                                putString("k_unlock_need_coins", unlockNeedCoins)
                            }
                            GoldCoinUnlockDialog().apply {
                                arguments = bundle
                                onUnlockConfirm = UnlockAction(unlockDialogLauncher, 0)
                                dismissCallback = UnlockAction(unlockDialogLauncher, 2)
                            }.show(fragment.childFragmentManager, "UnlockGoldCoinEnoughDialog")
                            fragment.dramaViewModel.shownGoldCoinUnlockDialog = true
                        }
                    }
                    // Reached on every path with a valid dramaId, after the chosen dialog is shown
                    // or the unlock is requested.
                    fragment.partDetailViewModel.unlockProcessRunning()
                }
            }
        }
    }
}
