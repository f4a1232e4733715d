package cn.prirorel.netslsj.pay

import android.os.Bundle
import cn.prirorel.netslsj.hit
import cn.prirorel.netslsj.await
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import api.ApiService
import app.charge.VipPackageDialog
import app.charge.dialog.ChargeRetainDialog
import app.preload.KvStore
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.data.ui.ChargeRetentionPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState
import cn.prirorel.netslsj.page.store.StoreFragment
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The retention offer: its charge button opens the offered package's sheet, where the payment the
 * user taps is the one the order is made with, for the offered package.
 */
@RunWith(RobolectricTestRunner::class)
class RetentionOfferTest {
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put(true, "agree_privacy_service")
        KvStore.put("retention-offer", "device_id")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        KvStore.put(runBlocking { api.visitorLogin() }.token, "user_token")
    }

    @After
    fun tearDown() = LocalApiServer.stop()



    @Test
    fun theOfferOrdersItsPackageWithThePaymentChosenInItsSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val store = StoreFragment().apply { arguments = StoreFragment.newBundle("test") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, store).commitNow()
        Navigation.setViewNavController(store.requireView(), NavController(activity))
        await { store.viewModel.chargeUIState.value.vipPackageList.isNotEmpty() }
        val vip = store.viewModel.chargeUIState.value.vipPackageList.first()
        val offer = ChargeRetainDataUIState(
            isOpen = true, title = "offer", desc = "desc", isShowVip = true,
            paymentList = listOf(PaymentUIState(1, "WeChat", "", true), PaymentUIState(2, "Alipay", "", false)),
            packageUIState = ChargeRetentionPackageUIState(vip.id, vip.id, vip.name, vip.desc, vip.unit, "0", vip.priceText, "", "", "")
        )
        val retain = ChargeRetainDialog().apply {
            arguments = Bundle().apply { putParcelable("k_package", offer) }
        }
        retain.show(store.childFragmentManager, "DramaChargeInfoDialog")
        await { retain.isResumed }
        // Its buy and close controls say what they are and lie over nothing else.
        with(retain.getBinding()) {
            for (button in listOf(payButton, closeView as android.widget.TextView)) {
                assertTrue(button.text.isNotBlank() && button.height > 0)
                val at = IntArray(2).also(button::getLocationInWindow)
                assertEquals(button, hit(root as android.view.ViewGroup, at[0] + button.width / 2, at[1] + button.height / 2))
            }
        }

        retain.getBinding().payButton.performClick()
        await { store.childFragmentManager.fragments.any { it is VipPackageDialog && it.isResumed } }
        val sheet = store.childFragmentManager.fragments.filterIsInstance<VipPackageDialog>().single()
        await { sheet.getBinding().priceLabelRV.adapter?.itemCount == 2 }
        // The user taps Alipay (the row's click as the list hands it on), then the charge button.
        sheet.adapter.getOnItemClickListener()!!.onClick(sheet.adapter, sheet.getBinding().priceLabelRV, 1)
        await { sheet.model.chargeUIState.value.paymentList.single { it.selected }.id == 2 }
        sheet.getBinding().text4.performClick()

        await { runBlocking { api.getRechargeDetail(1) }.listData.isNotEmpty() }
        val order = runBlocking { api.getRechargeDetail(1) }.listData.single()
        assertEquals(vip.name, order.title)
        assertEquals("支付宝", order.payMoneyName)
    }
}
