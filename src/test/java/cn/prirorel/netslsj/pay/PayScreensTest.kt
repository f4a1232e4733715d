package cn.prirorel.netslsj.pay

import cn.prirorel.netslsj.find
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.ApiService
import app.charge.dialog.ChargeSuccessDialog
import app.charge.dialog.CreateOrderFailDialog
import app.dialog.HomeSelfAdDialog
import app.mine.MineFragment
import app.preload.KvStore
import app.ui.dialog.UpdateDialog
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.databinding.FragmentStoreBindingImpl
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.store.StoreFragment
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.words
import cn.prirorel.netslsj.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The Store as a user meets it from the start: Mine's open-VIP row opens it; the packages and
 * payment tapped are what Buy now orders; the server alone says an order is paid (the tests mark
 * it so). WeChat Pay hands the order to WeChat when it is installed, and WeChat's answer has the
 * order checked with the server.
 */
@RunWith(RobolectricTestRunner::class)
class PayScreensTest {
    private val api: ApiService get() = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)

    @After
    fun tearDown() = LocalApiServer.stop()

    /** The user's orders on the server, newest first. */
    private fun orders() = runBlocking { api.getRechargeDetail(1) }.listData

    /** The Store opened from Mine's open-VIP row, its lists drawn. */
    private fun openStore(app: ActivityController<MainActivity>): StoreFragment {
        val activity = app.get()
        val main = awaitValue { activity.find<MainFragment>() }
        tap(main.requireView().findViewById<ViewGroup>(R.id.mainTabBar).getChildAt(0))
        val mine = awaitValue { activity.find<MineFragment>()?.takeIf { it.isResumed && it.mineViewModel.userData != null } }
        dragIntoView(mine.binding.scrollerLayout) { mine.binding.signView }
        tap(mine.binding.signView)
        val store = awaitValue { activity.find<StoreFragment>()?.takeIf { it.isResumed } }
        with(store.binding) { listOf(newRecycler, bannerRecycler, categoryRecycler) }.forEach { await { it.childCount > 0 } }
        return store
    }

    /** Drags the Store until the row (or control) shows, and taps it. */
    private fun StoreFragment.tapShown(view: () -> View) {
        dragIntoView(binding.contentScrollView, view)
        tap(view())
        await { !viewModel.pageLoadingDialogShow.value }
    }

    /** The coin success dialog once [store] shows it. */
    private fun successDialog(store: StoreFragment): () -> ChargeSuccessDialog? {
        var shown: ChargeSuccessDialog? = null
        store.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ChargeSuccessDialog) shown = f
            }
        }, false)
        return { shown }
    }

    @Test
    fun buyNowOrdersThePackageAndPaymentTapped_aPaidOneAddsItsCoins() {
        val store = openStore(startOnMainScreen())
        val b = store.binding
        // The second VIP package and Alipay: the order is that package, by Alipay, and stays unpaid.
        store.tapShown { b.newRecycler.getChildAt(1) }
        store.tapShown { b.categoryRecycler.getChildAt(1) }
        store.tapShown { b.moreText }
        val vip = awaitValue { orders().singleOrNull() }
        assertEquals(store.viewModel.chargeUIState.value.vipPackageList[1].name, vip.title)
        assertEquals("支付宝", vip.payMoneyName)
        await { store.childFragmentManager.findFragmentByTag("CheckPayResultDialog") == null }
        assertTrue(orders().single().orderStatus != 2)

        // 3000 + 300 coins, paid: the success dialog names the 3300 the package shows and the balance is read
        // again; its OK closes the Store.
        val success = successDialog(store)
        assertTrue(words(b.bannerRecycler.getChildAt(1)).contains("3300"))
        store.tapShown { b.bannerRecycler.getChildAt(1) }
        store.tapShown { b.moreText }
        val order = awaitValue { store.childFragmentManager.findFragmentByTag("CheckPayResultDialog")?.arguments?.getString("order_id") }
        assertTrue(LocalApiServer.markOrderPaid(order))
        val dialog = awaitValue { success()?.takeIf { (b as FragmentStoreBindingImpl).mboundView8.text.toString() == "3300" } }
        await { dialog.binding.titleView.text.toString() == store.getString(R.string.ssc7395d27, "3300") }
        val activity = store.requireActivity()
        tap(dialog.binding.amountView)
        await { activity.find<StoreFragment>() == null && activity.find<MineFragment>()?.isResumed == true }
    }

    @Test
    fun theServerRefusingABlacklistedUserShowsWhy() {
        val store = openStore(startOnMainScreen())
        // The client still holds an ordinary user; the server refuses the order (501300).
        LocalApiServer.setUserType(KvStore.get("", "user_token") as String, 3)
        store.tapShown { store.binding.bannerRecycler.getChildAt(0) }
        store.tapShown { store.binding.moreText }
        val manager = store.requireActivity().supportFragmentManager
        val refused = awaitValue { manager.findFragmentByTag("CreateOrderFailByBlacklistDialog") as CreateOrderFailDialog? }
        await { refused.isResumed }
        val texts = (refused.binding.root as ViewGroup).let { root -> (0 until root.childCount).mapNotNull { (root.getChildAt(it) as? android.widget.TextView)?.text?.toString() } }
        assertTrue(texts.toString(), store.getString(R.string.tip_blacklist_no_charge) in texts)
        tap(refused.binding.confirmText)
        await { manager.findFragmentByTag("CreateOrderFailByBlacklistDialog") == null }
    }

    @Test
    fun withoutWeChatAWeChatOrderEndsUnpaidWithNothingShown() {
        val store = openStore(startOnMainScreen())
        // WeChat Pay is the payment preselected.
        store.tapShown { store.binding.bannerRecycler.getChildAt(0) }
        store.tapShown { store.binding.moreText }
        val order = awaitValue { orders().singleOrNull() }
        assertEquals("微信支付", order.payMoneyName)
        await { !store.viewModel.pageLoadingDialogShow.value }
        assertTrue(order.orderStatus != 2 && store.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun weChatPayHandsTheOrderToWeChatAndItsAnswerIsCheckedWithTheServer() {
        // WeChat installed, with the pay entry it declares for the OpenSDK.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity") }
            }
        })
        val app = startOnMainScreen()
        val store = openStore(app)
        val success = successDialog(store)
        store.tapShown { store.binding.bannerRecycler.getChildAt(0) }
        store.tapShown { store.binding.moreText }
        // WeChat is opened with the order's signed pay request.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val opened = awaitValue { generateSequence { application.nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" } }
        val request = PayReq().apply { fromBundle(opened.extras) }
        assertTrue(request.checkArgs() && request.sign.isNotEmpty())
        // The user pays in WeChat (the pay server learns it) and WeChat answers to the app's pay entry.
        app.pause().stop()
        assertTrue(LocalApiServer.markOrderPaid(request.extData))
        val answer = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = request.extData }.toBundle(it) }
        val intent = Intent().putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_content", "pay")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("pay", 0, "com.tencent.mm"))
        Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).create()
        app.start().resume()
        val dialog = awaitValue { success() }
        await { dialog.binding.titleView.text.toString() == store.getString(R.string.ssc7395d27, "600") }
    }
}

/**
 * The app started as for a user who agreed before (the SDKs the application starts with consent),
 * on the main screen once the start's popups are closed as a user closes them.
 */
internal fun startOnMainScreen(): ActivityController<MainActivity> {
    startAgreedOnNewDevice()
    KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
    (RuntimeEnvironment.getApplication() as NadirApplication).initSdks()
    val app = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = app.get()
    await { (KvStore.get("", "user_token") as String).isNotEmpty() }
    val update = awaitValue { activity.find<UpdateDialog>()?.takeIf { it.isResumed } }
    tap(update.binding.cancelButton)
    val ad = awaitValue { activity.find<HomeSelfAdDialog>()?.takeIf { it.isResumed } }
    tap(ad.requireDialog().findViewById(R.id.dialog_home_self_ad_1))
    await { activity.find<HomeSelfAdDialog>() == null }
    return app
}
