package cn.prirorel.netslsj.pay

import cn.prirorel.netslsj.find
import android.view.View
import api.ApiService
import app.charge.ChargePackageDialog
import app.charge.GoldCoinPackageDialog
import app.charge.VipPackageDialog
import app.charge.dialog.ChargeRetainDialog
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.drag
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.pressBack
import cn.prirorel.netslsj.tap
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A locked episode's charge sheet and the retention offer that leaving it brings, from the start:
 * Home's banner opens a drama, swiping up reaches its first locked episode. The sheet's close
 * closes it; Back shows the server's offer, whose buy control opens the offered package's sheet,
 * where Pay now orders that package with the payment tapped there.
 */
@RunWith(RobolectricTestRunner::class)
class RetentionOfferTest {
    private val api: ApiService get() = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)

    @After
    fun tearDown() = LocalApiServer.stop()

    /** The charge sheet of the first locked episode of the drama Home's banner opens, and the episode's page. */
    private fun chargeSheet(): Pair<DramaPartDetailFragment, ChargePackageDialog> {
        val activity = startOnMainScreen().get()
        val home = awaitValue { activity.find<TemplateHomeFragment>()?.takeIf { it.isResumed } }
        val banner = awaitValue { home.requireView().findViewById<View>(R.id.bannerView)?.let(::wholeClickable) }
        tap(banner)
        val drama = awaitValue { activity.find<DramaFragment>()?.takeIf { it.getCurrentPartFragment() != null } }
        // Episodes 1-3 are free: swiping up three times reaches the fourth.
        repeat(3) { drag(drama.requireView().findViewById(R.id.viewPager), -300f) }
        val part = awaitValue { drama.getCurrentPartFragment()?.takeIf { it.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") != null } }
        val sheet = awaitValue { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") as ChargePackageDialog? }
        await { sheet.isResumed && sheet.viewModel.retainUIState.value.data != null }
        return part to sheet
    }

    /** The first clickable view lying whole on the screen under [view]. */
    private fun wholeClickable(view: View): View? {
        val at = IntArray(2).also(view::getLocationInWindow)
        if (view.isClickable && view.isShown && view.width > 0 && at[0] >= 0 && at[0] + view.width <= view.rootView.width) return view
        return (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wholeClickable(g.getChildAt(it)) } }
    }

    /** Back on the charge sheet: the offer it brings, shown. */
    private fun offer(part: DramaPartDetailFragment, sheet: ChargePackageDialog): ChargeRetainDialog {
        pressBack(sheet.requireDialog())
        val offer = awaitValue { part.childFragmentManager.fragments.filterIsInstance<ChargeRetainDialog>().firstOrNull { it.isResumed } }
        await { offer.getBinding().payButton.isShown }
        return offer
    }

    @Test
    fun theChargeSheetsCloseClosesItWithoutAnOffer() {
        val (part, sheet) = chargeSheet()
        tap(sheet.binding.closeButton)
        await { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") == null }
        assertTrue(part.childFragmentManager.fragments.none { it is ChargeRetainDialog })
    }

    @Test
    fun aVipOfferOrdersItsPackageWithThePaymentTappedInItsSheet() {
        val (part, sheet) = chargeSheet()
        val offer = offer(part, sheet)
        val offered = offer.viewModel.retainUIState.value.data!!.packageUIState!!.name
        assertTrue(offer.getBinding().payButton.text.isNotBlank())
        tap(offer.getBinding().payButton)
        val vipSheet = awaitValue { part.childFragmentManager.fragments.filterIsInstance<VipPackageDialog>().firstOrNull { it.isResumed } }
        val list = vipSheet.getBinding().priceLabelRV
        await { list.childCount == 2 }
        // Alipay, then Pay now.
        val scroller = list.parent.parent as View
        dragIntoView(scroller) { list.getChildAt(1) }
        tap(list.getChildAt(1))
        dragIntoView(scroller) { vipSheet.getBinding().text4 }
        tap(vipSheet.getBinding().text4)
        val order = awaitValue { runBlocking { api.getRechargeDetail(1) }.listData.singleOrNull() }
        assertEquals(offered, order.title)
        assertEquals("支付宝", order.payMoneyName)
    }

    @Test
    fun aCoinOfferCanBeBoughtToAnUnpaidOrder() {
        LocalApiServer.start()
        LocalApiServer.setRetainMealType("coin")
        val (part, sheet) = chargeSheet()
        val offer = offer(part, sheet)
        val offered = offer.viewModel.retainUIState.value.data!!.packageUIState!!.name
        tap(offer.getBinding().payButton)
        val coinSheet = awaitValue { part.childFragmentManager.fragments.filterIsInstance<GoldCoinPackageDialog>().firstOrNull { it.isResumed } }
        val pay = coinSheet.getBinding().tvCharge
        assertTrue(pay.text.isNotBlank())
        dragIntoView(pay.parent.parent as View) { pay }
        tap(pay)
        val order = awaitValue { runBlocking { api.getRechargeDetail(1) }.listData.singleOrNull() }
        assertEquals(offered, order.title)
        assertTrue(order.orderStatus != 2)
    }
}
