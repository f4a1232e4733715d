package cn.prirorel.netslsj.home

import android.os.Looper
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.tap
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import app.preload.KvStore
import androidx.navigation.fragment.NavHostFragment
import app.dialog.HomeSelfAdDialog
import app.dialog.VipOverdueNoticeDialog
import app.ui.dialog.UpdateDialog
import app.ui.state.DialogSequenceUIState
import app.ui.state.VipOverdueUIState
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start-up popups of the main page, one step per MainViewModel.startShowDialogSequence():
 * update prompt, then the self-promotion ad (one per ad per day), then the VIP notice; and the
 * same popups on the main screen, tapped: the ad opens its drama, renewing opens the store.
 */
@RunWith(RobolectricTestRunner::class)
class PopupSequenceTest {
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put("popup-test-device", "device_id")
        KvStore.put(false, "youth_mode")
        KvStore.getMmkv().remove("showed_self_ad_list")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        KvStore.put(runBlocking { api.visitorLogin() }.token, "user_token")
    }

    @After
    fun tearDown() = LocalApiServer.stop()


    @Test
    fun updateThenAdThenVipInOrderAndTheAdOncePerDay() {
        val vm = MainViewModel(api)
        vm.startShowDialogSequence()
        await { vm.dialogSequenceUIState.value.updateVersion != null }
        assertEquals(runBlocking { api.getVersionConfig() }.appVersion, vm.dialogSequenceUIState.value.updateVersion!!.versionName)
        assertNull(vm.dialogSequenceUIState.value.selfAd)

        vm.updateVersionDialogShown()
        vm.startShowDialogSequence()
        await { vm.dialogSequenceUIState.value.selfAd != null }
        val ad = vm.dialogSequenceUIState.value.selfAd!!
        val serverAd = runBlocking { api.getSelfAdData() }.list[0]
        assertEquals(serverAd.id, ad.id)
        assertEquals(serverAd.infoList.map { it.imgUrl }, ad.items.map { it.imgUrl })
        // Tapping the ad routes like its jump type (5 = drama) and closes the popup.
        ad.items[0].onClickAction()
        assertEquals(ActionType.DRAMA, vm.clickToPageAction.value!!.actionType)
        assertEquals(true, vm.dialogCloseAction.value)

        // The visitor has no VIP days left: no notice, and the sequence ends empty.
        vm.selfAdDialogShown()
        vm.startShowDialogSequence()
        Thread.sleep(300)
        await { vm.dialogSequenceUIState.value == DialogSequenceUIState() }
        assertNull(vm.dialogSequenceUIState.value.vipOverdueData)

        // The same day, a new start shows the update prompt but not the same ad again.
        val again = MainViewModel(api)
        again.startShowDialogSequence()
        await { again.dialogSequenceUIState.value.updateVersion != null }
        again.updateVersionDialogShown()
        KvStore.put(true, "youth_mode")
        again.startShowDialogSequence()
        Thread.sleep(300)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertNull(again.dialogSequenceUIState.value.selfAd)
        assertTrue((KvStore.get("", "showed_self_ad_list") as String).contains("\"id\":${serverAd.id}"))
    }

    @Test
    fun theMainScreenOffersTheNewerVersionShowsTheAdAndRenewOpensTheStore() {
        KvStore.put(true, "agree_privacy_service")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        fun popup(tag: String) = (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.childFragmentManager?.findFragmentByTag(tag)
        // The update prompt offers the server's newer version to this 1.2.2; an app that has it hears "no update".
        await { popup("UpdateDialog") != null }
        assertTrue((popup("UpdateDialog") as UpdateDialog).binding.version.text.contains("1.2.3"))
        assertTrue(runCatching { runBlocking { api.getVersionConfig("1.2.3") } }.isFailure)
        tap((popup("UpdateDialog") as UpdateDialog).binding.cancelButton)
        // The self-ad popup pages through the server's ad; its picture loads and opens the ad's drama (jump type 5).
        await { popup("HomeSelfAdDialog") != null }
        val banner = (popup("HomeSelfAdDialog") as HomeSelfAdDialog).binding.banner
        assertEquals(1, banner.realCount)
        val picture = awaitValue { (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView? }
        await { picture.drawable != null }
        tap(picture)
        await { host.navController.currentDestination?.id == R.id.dramaFragment }
        assertEquals(1, host.navController.currentBackStackEntry!!.arguments!!.getInt("drama_id"))
        activity.onBackPressedDispatcher.onBackPressed()
        await { popup("HomeSelfAdDialog") == null && host.navController.currentDestination?.id == R.id.mainFragment }
        // A VIP with two days left gets the notice, which says so; renew opens the store.
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        main.viewModel._dialogSequenceUIState.value = DialogSequenceUIState(vipOverdueData = VipOverdueUIState(2, "2026-12-19"))
        await { popup("VipOverdueNoticeDialog") != null }
        val notice = (popup("VipOverdueNoticeDialog") as VipOverdueNoticeDialog).binding.root
        assertEquals(activity.getString(R.string.vip_overdue_notice_title), notice.findViewById<TextView>(R.id.tvDialogTitle).text.toString())
        tap((popup("VipOverdueNoticeDialog") as VipOverdueNoticeDialog).binding.confirmButton)
        await { host.navController.currentDestination?.id == R.id.storeFragment }
    }
}
