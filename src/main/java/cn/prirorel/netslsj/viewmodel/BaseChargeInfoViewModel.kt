/*
 * Drives a charge page through StateFlows for packages, payments, user info and a pending order. A
 * purchase tap sends the selected package and payment to the server and publishes the returned
 * OrderInfo on launchPayProcess, which the page collects to start payment. launchPayProcess keeps
 * its value until payProcessRunning or payProcessDone changes it. The select methods rewrite whole
 * lists, and choosing a package of one kind clears every selection in the other kind's list. The
 * retain dialog has its own retainUIState, ordered through doCreateOrderRetain and edited through
 * selectPayment2.
 */
package cn.prirorel.netslsj.viewmodel

import app.analytics.Analytics
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.viewModelScope
import api.ApiService
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.VipPolicySpan
import app.ui.ChargePaymentLaunch
import app.ui.LoadChargeRetainState
import app.ui.state.ChargeUserUIState
import app.ui.state.ChargePackageUIState
import app.ui.state.ChargeRetainUIState
import app.ui.state.OrderInfo
import app.pay.CoinPayMethod
import app.pay.PayChannel
import app.pay.VipPayMethod
import app.ui.state.PageLoadUIState
import app.user.UserSession

//充值页面相关的 viewModel
open class BaseChargeInfoViewModel(internal val apiService: ApiService) : BaseViewModel() {

    /**
     * Holds the package lists and the payment list, replaced whole by updateChargeInfo and
     * rewritten by the select methods.
     */
    internal val _chargeUIState = MutableStateFlow(ChargePackageUIState())
    val chargeUIState: StateFlow<ChargePackageUIState> = _chargeUIState.asStateFlow()

    /**
     * Typed Any?, but this class only ever writes a ChargeUserUIState into it; it stays null until
     * the first getUserInfo answer arrives.
     */
    internal val _userInfoState = MutableStateFlow<Any?>(null)

    val userInfoState: StateFlow<Any?> = _userInfoState.asStateFlow()

    /**
     * Non-null means an order is waiting for payment; payProcessDone clears it and
     * payProcessRunning keeps it with orderId "-1".
     */
    internal val _launchPayProcess = MutableStateFlow<OrderInfo?>(null)
    val launchPayProcess: StateFlow<OrderInfo?> = _launchPayProcess.asStateFlow()

    /**
     * Sent with order requests as the source page and drama; both stay empty until the page sets
     * them.
     */
    var mFromPageId: String = ""
    var mDramaId: String = ""


    //点击购买充值
    fun doCreateOrder() {
        // A tap is dropped while the page loading dialog flag is true, so repeated taps in that
        // time start no further order.
        if (pageLoadingDialogShow.value) {
            return
        }
        // User type 3 (blacklisted) cannot buy: a toast instead of an order.
        if ((userInfoState.value as ChargeUserUIState?)?.userType == 3) {
            com.umeng.commonsdk.a_2.l(NadirApplication.appContext, NadirApplication.appContext.getString(R.string.tip_blacklist_no_charge), android.os.Handler(android.os.Looper.getMainLooper()))
            // Returning here also skips getUserInfo, so this tap does not refresh the stored user
            // state.
            return
        }
        // Launched in its own coroutine and not awaited, so the blacklist check above always used
        // the earlier value.
        getUserInfo()
        viewModelScope.launch {
            // The selected package and payment, fromPage and dramaId go to the server; collectors
            // start payment when launchPayProcess becomes non-null, payProcessDone sets it back.
            ChargePaymentLaunch(this@BaseChargeInfoViewModel).invoke()
        }
    }

    //点击购买充值
    fun doCreateOrderRetain(uiState: ChargeRetainDataUIState) {
        if (pageLoadingDialogShow.value) {
            return
        }
        // Unlike doCreateOrder, this path has no blacklist check before ordering.
        getUserInfo()
        viewModelScope.launch {
            // A missing package or payment is sent as an empty string rather than stopping the
            // request.
            val packageId = uiState.selectedPackage?.packageId?.toString() ?: ""
            val paymentId = uiState.selectedPayment?.paymentId?.toString() ?: ""
            requestApi {
                apiService.retainCreateOrder(
                    packageId,
                    paymentId,
                    mFromPageId,
                    mDramaId,
                    "vip",
                    ""
                )
            }.onSuccess {
                // On success only; a failed request leaves launchPayProcess unchanged. Only
                // paymentType "aliPay" picks AliPay, and any other value picks WECHAT. With
                // isShowVip false and score "120" the method is CoinPayMethod(price, id, 120),
                // while a score like "abc" gives 0. With no selected package the method is null.
                _launchPayProcess.value = OrderInfo(
                    it.orderId,
                    if (it.paymentType == "aliPay") PayChannel.AliPay else PayChannel.WECHAT,
                    uiState.selectedPackage?.let { p ->
                        if (uiState.isShowVip) VipPayMethod(p.packageId, p.price, p.name)
                        else CoinPayMethod(p.price, p.packageId, p.score.toIntOrNull() ?: 0)
                    },
                    it.aliPayParams?.aliInfo,
                    it.wechatPayInfo
                )
            }
        }
    }


    /**
     * Starts with a fresh load state and null data; selectPayment2 leaves data null until
     * updateRetainData supplies some.
     */
    internal val _retainUIState = MutableStateFlow(ChargeRetainUIState(PageLoadUIState(), null))
    val retainUIState: StateFlow<ChargeRetainUIState> = _retainUIState.asStateFlow()

    fun updateChargeInfo(chargeInfo: ChargePackageUIState) {

        // Ignores the previous value, so any selection made before the call is lost.
        _chargeUIState.update { chargeInfo }

    }

    fun updateRetainData(data: ChargeRetainUIState) {
        _retainUIState.update { data }
    }

    fun getChargeProText(): SpannableStringBuilder {
        val context: Context = NadirApplication.appContext
        val chargeInfo = context.getString(R.string.charge_tips_info)
        val linkResId = R.string.v_charge_vip_charge_policy
        val linkStr = context.getString(linkResId)
        val spannable = SpannableStringBuilder(chargeInfo)
        // Only the first occurrence of the policy text gets the span; if the tips string lacks it,
        // plain text is returned.
        val start = chargeInfo.indexOf(linkStr)
        if (start > -1) {
            val span = VipPolicySpan(this, context)
            // With tips "Read P now" and link "P", start is 5 and the span covers 5 to 6; text
            // typed at its end joins the span.
            spannable.setSpan(span, start, start + linkStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    fun getUserInfo() {
        viewModelScope.launch {
            requestApi {
                apiService.getCenterInfo()
            }.onSuccess {
                // The score is stored as text, so a score of 42 becomes "42".
                _userInfoState.value = ChargeUserUIState(it.userType, "${it.score}", it.inOrderBlackList)
            }
        }
    }

    fun payProcessDone() {
        _launchPayProcess.value = null
    }

    fun payProcessRunning() {
        // Does nothing when no order is pending, because copy runs only on a non-null value.
        _launchPayProcess.update { it?.copy(orderId = "-1") }
    }

    fun onEventPurchase(
        contentType: String,
        contentId: String,
        contentName: String,
        contentNum: Int,
        paymentChannel: String,
        currencyAmount: Int
    ) {
        // Reports the same purchase twice, as a JSON event to Analytics and as a map to
        // UserSession; is_success is always "yes".
        val json = JSONObject()
        json.put("content_type", contentType)
        json.put("content_name", contentName)
        json.put("content_id", contentId)
        json.put("content_num", contentNum)
        json.put("payment_channel", paymentChannel)
        json.put("currency", "\u00a5")
        json.put("is_success", "yes")
        json.put("currency_amount",currencyAmount )
        json.put("tt_open_id", null)
        Analytics.reportEvent("purchase", json)
        // The map carries the amount as a string, while the JSON above carries it as an Int.
        val map = hashMapOf(
            "um_content_type" to contentType,
            "um_currency_amount" to currencyAmount.toString()
        )
        UserSession.reportUmengEvent(3, map)
    }


    fun getRetainInfo() {
        // The user refresh runs concurrently with the retain load below; neither waits for the
        // other.
        getUserInfo()
        viewModelScope.launch {
            LoadChargeRetainState(this@BaseChargeInfoViewModel)
        }
    }



    fun selectGoldCoinPackage(selectGoldCoinPackage: GoldCoinPackageUIState) {
        // Selection is matched by packageId, so every gold coin entry sharing the chosen id
        // becomes selected and all VIP entries are deselected.
        _chargeUIState.update {
            it.copy(
                vipPackageList = it.vipPackageList.map { item ->
                    item.withSelected(false)
                },
                goldCoinPackageList = it.goldCoinPackageList.map { packageUIState ->
                    packageUIState.withSelected(selectGoldCoinPackage.packageId == packageUIState.packageId)
                }
            )
        }
    }

    fun selectVipPackage(selectVipPackage: VipPackageUIState) {
        // Mirror of selectGoldCoinPackage: all VIP entries with the chosen packageId become
        // selected, and every gold coin entry is cleared.
        _chargeUIState.update {
            it.copy(
                vipPackageList = it.vipPackageList.map { packageUIState ->
                    packageUIState.withSelected(selectVipPackage.packageId == packageUIState.packageId)
                },
                goldCoinPackageList = it.goldCoinPackageList.map { packageUIState ->
                    packageUIState.withSelected(false)
                }
            )
        }
    }

    fun selectPayment(selectPayment: PaymentUIState) {
        // Touches only the payment list; the package selections stay as they are.
        _chargeUIState.update {
            it.copy(
                paymentList = it.paymentList.map { paymentUIState ->
                    paymentUIState.withSelected(selectPayment.paymentId == paymentUIState.paymentId)
                }
            )
        }
    }

    fun selectPayment2(selectPayment: PaymentUIState) {
        _retainUIState.update {
            // Same matching as selectPayment, but on the retain data; when data is null it stays
            // null and nothing changes.
            val data = it.data?.let { dataS ->
                dataS.copy(
                    paymentList = dataS.paymentList.map { paymentUIState ->
                        paymentUIState.withSelected(selectPayment.paymentId == paymentUIState.paymentId)
                    }
                )
            }
            it.copy(
                data = data
            )
        }
    }


}
