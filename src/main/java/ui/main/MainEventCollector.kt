/*
 * One FlowCollector serves two streams, chosen by kind. Kind 0 handles a tab selection: it
 * notifies the home page, recolours the system bars and moves the pager. Any other kind shows the
 * update, self-ad and VIP-expiry dialogs for whichever fields are set, each with a
 * DialogDismissHandler numbered 0, 1 or 2.
 */
package ui.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.dialog.HomeSelfAdDialog
import app.dialog.VipOverdueNoticeDialog
import app.drama.RecommendFragment
import app.ui.MainTab
import app.ui.MainTabSelectState
import app.ui.dialog.UpdateDialog
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentMainBinding
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * ViewModel 事件的收集器。
 * kind 为 0 时处理 MainTabSelectState，其他值处理 DialogSequenceState。
 */
class MainEventCollector(
    private val fragment: MainFragment,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when(kind) {
            0 -> {
                // The value is cast unchecked to the type its kind implies, so pairing a kind with
                // the wrong flow throws ClassCastException.
                val state = value as MainTabSelectState
                val maps = fragment.pageMap
                // A selectTab missing from pageMap yields null, which also takes this branch.
                if (maps[state.selectTab] !is HomeFragment) {//如果本次选中的不是HOMe fragment
                    // This cast sits outside the try, so the HOME entry must be a HomeFragment;
                    // only failures inside onViewScrollStatus are printed and swallowed.
                    val h = maps[MainTab.HOME] as HomeFragment
                    try {
                        h.homeViewModel.onViewScrollStatus()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 推荐页 Tab 使用单独的状态栏颜色，其他 Tab 使用页面默认颜色
                val selectTab = state.selectTab
                val isRecommendTab = maps[selectTab] is RecommendFragment
                val am = fragment.requireActivity()
                // When the host is not a MainActivity the bars are left unchanged, but the pager
                // still switches.
                if (am is MainActivity) {
                    if (isRecommendTab) {
                        am.applySystemBars(
                            ContextCompat.getColor(fragment.requireContext(), R.color.black),
                            isLightStatusBar = true
                        )
                    } else {
                        am.applySystemBars(
                            fragment.getStatusBarColor(),
                            isLightStatusBar = false
                        )
                    }
                }
                // The index follows pageMap's key order, the same order MainPagerAdapter mode 0
                // uses: with keys HOME, RECOMMEND, MINE, selecting MINE gives 2. The false
                // argument skips smooth scrolling.
                val position = maps.keys.indexOf(selectTab)
                (fragment.binding as FragmentMainBinding).pager.setCurrentItem(position,false)
            }
            else -> {
                val state = value as DialogSequenceState

                // 1. UpdateDialog
                state.updateVersion?.let { v ->
                    val bundle = Bundle().apply {
                        putString("k_download_url", v.downloadUrl)
                        putString("k_version_name", v.versionName)
                        putString("k_update_desc", v.versionDesc)
                        putBoolean("is_force_update", v.isForceUpdate)
                    }
                    val dialog = UpdateDialog().apply {
                        arguments = bundle
                        dismissCallback = DialogDismissHandler(fragment, 0)
                    }
                    dialog.show(fragment.childFragmentManager, "UpdateDialog")
                    // The view model is told right after show, not on dismissal; the self-ad
                    // dialog has no such call.
                    fragment.viewModel.updateVersionDialogShown()
                }

                // 2. HomeSelfAdDialog（无需额外参数）
                state.selfAd?.let {
                    val bundle = Bundle()
                    val dialog = HomeSelfAdDialog().apply {
                        arguments = bundle
                        dismissCallback = DialogDismissHandler(fragment, 1)
                    }
                    dialog.show(fragment.childFragmentManager, "HomeSelfAdDialog")
                }

                // 3. VipOverdueNoticeDialog
                state.vipOverdueData?.let { v ->
                    val bundle = Bundle().apply {
                        putString("overdue_time", v.vipOverdueDate)
                    }
                    val dialog = VipOverdueNoticeDialog().apply {
                        arguments = bundle
                        dismissCallback = DialogDismissHandler(fragment, 2)
                    }
                    dialog.show(fragment.childFragmentManager, "VipOverdueNoticeDialog")
                    fragment.viewModel.vipOverdueDialogShown()
                }
            }
        }
    }
}
