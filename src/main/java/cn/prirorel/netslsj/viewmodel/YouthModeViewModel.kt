/*
 * Drives the youth-mode page: setupPageData reads the stored flag and builds the page state, and
 * the other methods move openStatus and the button fields through compare-and-set updates.
 * openStatus 0 means the stored flag is off and 2 means it is on. btnClick moves 0 to 1, which
 * leads to password entry handled by onPageText. From 1 or 2 a click emits a boolean on
 * youthModeOpenOrClose for the page to act on, and clickBtnActionDone resets it to null.
 */
package cn.prirorel.netslsj.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.common.base.BaseViewModel
import com.umeng.commonsdk.a_2
import app.preload.KvStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.ChildProtectPolicySpan
import app.ui.YouthModePageUiState

/**
 * 青少年模式ViewModel
 */
class YouthModeViewModel : BaseViewModel() {

    /** UI状态 */
    private val _pageUIState = MutableStateFlow(
        YouthModePageUiState()
    )
    val pageUIState: StateFlow<YouthModePageUiState> = _pageUIState.asStateFlow()

    /**
     * Null means no pending request; btnClick sets true from status 1 and false from status 2.
     */
    private val _youthModeOpenOrClose: MutableStateFlow<Any?> = MutableStateFlow(null)
    val youthModeOpenOrClose = _youthModeOpenOrClose.asStateFlow()

    fun clickBtnActionDone() {
        _youthModeOpenOrClose.value = null
    }

    /** 设置页面数据 */
    fun setupPageData() {
        //查询当前是否开启青少年模式
        val isYouthModeOpen = KvStore.get(false, "youth_mode") as Boolean

        // A fresh page starts at 0 or 2; status 1 is only reached through btnClick.
        val nowOpenStatus = if (isYouthModeOpen) 2 else 0
        // The button text comes from one of two string resources, chosen by the stored flag.
        val btnTxt = NadirApplication.getInstance().getString(
            if (isYouthModeOpen) 2131951708 else 2131952081,
        )
        val tipsContent = getTipsContent()
        val pageUiState = YouthModePageUiState(
            openStatus = nowOpenStatus,
            tipsContent = tipsContent,
            btnTxt = btnTxt,
        )
        // Replaces the whole state, so isCheckService and isBtnEnable go back to the
        // YouthModePageUiState constructor defaults on each call.
        _pageUIState.value = pageUiState
    }

    private fun getTipsContent(): SpannableString {
        val context = NadirApplication.getAppContext()
        val tipsString = context.getString(2131952082)
        val justOneString = context.getString(2131951702)
        val tipsSpannable =
            SpannableString(tipsString)

        // The span covers the first occurrence of the second string inside the tips text: with the
        // phrase at index 10 and length 6 it covers 10 to 16. When it is absent, the text is
        // returned with no span.
        val startPolicySpan = tipsString.indexOf(justOneString)
        if (startPolicySpan >= 0) {
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the span, while
            // text inserted at its start does not.
            tipsSpannable.setSpan(
                ChildProtectPolicySpan(
                    this,
                    context
                ),
                startPolicySpan,
                startPolicySpan + justOneString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return tipsSpannable
    }

    /** 更新是否可点击 */
    fun updateBtnEnable(enable: Boolean) {
        with(_pageUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isBtnEnable = enable
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    /** The typed password: once it has all its 4 figures the open / close button can be tapped. */
    fun onPageText(text: String) {
        // Typing has an effect only in status 1 or 2: "abcd" enables the button, and "abc" or
        // "abcde" disables it. In status 0 the service checkbox sets enablement instead.
        if (_pageUIState.value.openStatus != 0) updateBtnEnable(text.length == 4)
    }

    /** 更新是否勾选服务 */
    fun updateCheckService() {
        // The toggled value is also written to isBtnEnable, so unchecking the service disables the
        // button.
        val isChecked = !_pageUIState.value.isCheckService
        with(_pageUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    isCheckService = isChecked,
                    isBtnEnable = isChecked,
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    /** 未开启且按钮不可用时弹出提示 */
    fun clickToast() {
        // The message is shown only in status 0 with the button disabled.
        if (_pageUIState.value.openStatus == 0 && !_pageUIState.value.isBtnEnable) {
            val context = NadirApplication.getAppContext()
            val string = NadirApplication.getInstance().getString(2131951974)
            a_2.l(context, string, Handler(Looper.getMainLooper()))
        }
    }

    /** 退回到未开启状态 */
    fun backToNormal() {
        with(_pageUIState) {
            while (true) {
                val oldState = value
                val newState = oldState.copy(
                    openStatus = 0,
                    btnTxt = NadirApplication.getInstance().getString(2131952081),
                    isBtnEnable = oldState.isCheckService,
                )
                if (compareAndSet(oldState, newState)) break
            }
        }
    }

    fun btnClick() {
        if (_pageUIState.value.openStatus == 0) {
            with(_pageUIState) {
                while (true) {
                    val oldState = value
                    // The button stays disabled in status 1 until onPageText sees four characters.
                    val newState = oldState.copy(
                        openStatus = 1,
                        btnTxt = NadirApplication.getInstance().getString(2131951973),
                        isBtnEnable = false // 禁止再次点击
                    )
                    if (compareAndSet(oldState, newState)) break
                }
            }
        } else {
            // A StateFlow drops a value equal to its current one, so a second click emitting the
            // same boolean is not seen unless clickBtnActionDone has reset it to null first.
            _youthModeOpenOrClose.value = _pageUIState.value.openStatus == 1
        }
    }

}
