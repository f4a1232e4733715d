package cn.prirorel.netslsj.pay

import android.content.Intent
import cn.prirorel.netslsj.await
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import api.ApiService
import app.charge.dialog.ChargeSuccessDialog
import app.charge.dialog.CreateOrderFailDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import app.ext.showPayResult
import app.pay.PayChannel
import app.pay.CoinPayMethod
import app.preload.KvStore
import app.store.PayResultListener
import app.ui.state.ChargeUserUIState
import app.ui.state.OrderInfo
import cn.prirorel.netslsj.page.store.StoreFragment
import cn.prirorel.netslsj.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import payment.WechatPayController
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The store page and the payment-result dialogs, against the local API server. Only the test
 * marks an order paid.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PayScreensTest {
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        KvStore.put(true, "agree_privacy_service")
        KvStore.put("pay-screens", "device_id")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        KvStore.put(runBlocking { api.visitorLogin() }.token, "user_token")
    }

    @After
    fun tearDown() = LocalApiServer.stop()

    private fun idle(steps: Int) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }


    /** The store page with the arguments a STORE route gives it. */
    private fun openStore(): StoreFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val store = StoreFragment().apply { arguments = StoreFragment.newBundle("test") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, store).commitNow()
        // No graph around the page here: going back from it finds nothing to pop.
        Navigation.setViewNavController(store.requireView(), NavController(activity))
        await { store.viewModel.chargeUIState.value.vipPackageList.isNotEmpty() && store.viewModel.userInfoState.value != null }
        return store
    }

    @Test
    fun a_paidOrderShowsSuccessAndTheBalanceIsReReadFromTheServer() {
        val store = openStore()
        // The store's lists draw their rows: VIP packages, VIP benefits, coin packages, payments.
        with(store.binding) { listOf(newRecycler, hotRecycler, bannerRecycler, categoryRecycler) }.forEach { await { it.childCount > 0 } }
        assertTrue(store.binding.moreText.text.isNotBlank())
        val coins = store.viewModel.chargeUIState.value.goldCoinPackageList.first()
        val order = runBlocking { api.createOrder(coins.id, null, 2, "test", "") }
        assertTrue(LocalApiServer.markOrderPaid(order.orderId))
        // What the app does when Alipay returns: the server is asked about the order.
        OrderInfo(order.orderId, PayChannel.AliPay, CoinPayMethod(coins.priceText, coins.id, 600), order.aliPayParams?.aliInfo, null)
            .showPayResult(store, PayResultListener(19, store))
        await {
            store.childFragmentManager.fragments.any { it is ChargeSuccessDialog } &&
                (store.viewModel.userInfoState.value as ChargeUserUIState).coinBalance == "600"
        }
        // The success dialog names the coins added.
        val success = store.childFragmentManager.fragments.filterIsInstance<ChargeSuccessDialog>().single()
        assertEquals(store.getString(R.string.ssc7395d27, "600"), success.binding.titleView.text.toString())
    }

    @Test
    fun b_blacklistAnswerShowsTheOrderFailDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(20)
        val store = openStore()
        // The client still holds an ordinary user; the server refuses the order (501300).
        LocalApiServer.setUserType(KvStore.get("", "user_token") as String, 3)
        store.viewModel.doCreateOrder()
        await {
            activity.supportFragmentManager.findFragmentByTag("CreateOrderFailByBlacklistDialog") is CreateOrderFailDialog
        }
        // It says why and carries a button with words.
        val refused = activity.supportFragmentManager.findFragmentByTag("CreateOrderFailByBlacklistDialog") as CreateOrderFailDialog
        idle(5)
        val root = refused.binding.root as android.view.ViewGroup
        val texts = (0 until root.childCount).mapNotNull { (root.getChildAt(it) as? android.widget.TextView)?.text?.toString() }
        assertTrue(texts.toString(), activity.getString(R.string.tip_blacklist_no_charge) in texts)
        assertTrue(refused.binding.confirmText.text.isNotBlank() && refused.binding.confirmText.height > 0)
    }

    @Test
    fun c_aWeChatOrderEndsAtTheSdkAndStaysUnpaid() {
        val store = openStore()
        // The first payment (WeChat) is preselected; the user picks coins and buys.
        store.viewModel.selectGoldCoinPackage(store.viewModel.chargeUIState.value.goldCoinPackageList.first())
        store.viewModel.doCreateOrder()
        // The order went to the OpenSDK, which finds no WeChat: the job ends there.
        await { store.viewModel.launchPayProcess.value?.orderId == "-1" }
        idle(10)
        assertTrue(store.viewModel.launchPayProcess.value!!.payChannel == PayChannel.WECHAT)
        assertTrue(store.childFragmentManager.fragments.none { it is ChargeSuccessDialog })
        assertTrue(!store.viewModel.pageLoadingDialogShow.value)
        val order = runBlocking { api.getRechargeDetail(1) }.listData.single()
        assertTrue(order.payMoneyName == "微信支付" && order.orderStatus != 2)
    }

    @Test
    fun d_weChatsPayAnswerHasTheOrderCheckedWithTheServer() {
        // What the application's start does for a user who has agreed (the WeChat API).
        (RuntimeEnvironment.getApplication() as NadirApplication).initSdks()
        val store = openStore()
        val coins = store.viewModel.chargeUIState.value.goldCoinPackageList.first()
        val order = runBlocking { api.createOrder(coins.id, null, 1, "test", "") }
        assertTrue(LocalApiServer.markOrderPaid(order.orderId))
        // What the app does once WeChat is open with the order: it waits for WeChat's answer.
        WechatPayController(store, OrderInfo(order.orderId, PayChannel.WECHAT, CoinPayMethod(coins.priceText, coins.id, 600), null, order.wechatPayInfo), PayResultListener(19, store))
        // WeChat hands its pay answer to WXPayEntryActivity, as the OpenSDK reads it.
        val answer = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = order.orderId }.toBundle(it) }
        val intent = Intent().putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_content", "pay")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("pay", 0, "com.tencent.mm"))
        Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create()
        await { store.childFragmentManager.fragments.any { it is ChargeSuccessDialog } }
    }
}
