package cn.prirorel.netslsj.pay

import android.os.Looper
import cn.prirorel.netslsj.await
import api.ApiService
import app.charge.LoginTool
import app.ui.state.ChargeUserUIState
import app.preload.KvStore
import cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel
import kotlinx.coroutines.runBlocking
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel
import unlock.CoinType
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Gold coins, orders and their results through the app's view models and dialogs, against the
 * local API server. Only the tests mark an order paid (LocalApiServer.markOrderPaid).
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("pay-device", "device_id")
        KvStore.put("", "user_token")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        KvStore.put(runBlocking { api.visitorLogin() }.token, "user_token")
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    /** The charge sheet's view model with its packages loaded and the user's info read. */
    private fun chargeSheet(): DramaChargeInfoViewModel = DramaChargeInfoViewModel(api).apply {
        getChargeInfo()
        await { chargeUIState.value.paymentList.isNotEmpty() && userInfoState.value != null }
    }

    /** Buys the first gold-coin package with the first payment; the order id the server made. */
    private fun orderCoins(vm: DramaChargeInfoViewModel): String {
        vm.selectGoldCoinPackage(vm.chargeUIState.value.goldCoinPackageList.first())
        vm.doCreateOrder()
        await { vm.launchPayProcess.value != null }
        return vm.launchPayProcess.value!!.orderId
    }

    @Test
    fun orderCarriesTheSelectionAndStaysUnpaidThroughTheStandIns() {
        val vm = chargeSheet()
        val orderId = orderCoins(vm)
        // WeChat is not installed here, and the Alipay stand-in never pays.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        assertFalse(LoginTool.launchWxPay(activity, null))
        assertEquals("6001", runBlocking { LoginTool.launchAliPay(activity, "out_trade_no=$orderId") })
        val check = CheckPayResultViewModel(api)
        check.checkOrderResult(orderId)
        await { check.getPaySuccess().value != null }
        assertEquals(false, check.getPaySuccess().value)
        assertEquals("0", (vm.userInfoState.value as ChargeUserUIState).coinBalance)
    }

    @Test
    fun userTypeThreeCannotBuy() {
        LocalApiServer.setUserType(KvStore.get("", "user_token") as String, 3)
        val vm = chargeSheet()
        vm.selectGoldCoinPackage(vm.chargeUIState.value.goldCoinPackageList.first())
        vm.doCreateOrder()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(vm.launchPayProcess.value)
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
    }

}
