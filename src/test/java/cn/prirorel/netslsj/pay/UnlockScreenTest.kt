package cn.prirorel.netslsj.pay

import android.os.Looper
import cn.prirorel.netslsj.await
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.charge.ChargePackageDialog
import app.charge.GoldCoinUnlockDialog
import app.charge.selectPackage
import app.charge.dialog.ChargeRetainDialog
import charge.UnlockGoldCoinNotEnoughDialog
import app.preload.KvStore
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A locked episode on the drama page. Too few coins: the charge sheet opens, and leaving it shows
 * the server's retention offer, or without one the not-enough dialog; nothing is unlocked. Enough
 * coins: the server unlocks it and it plays. After a payment from the sheet, coming back asks again.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockScreenTest {
    private lateinit var api: ApiService
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        KvStore.put(true, "agree_privacy_service")
        KvStore.put(true, "SHOWED_HOME_LANGUAGE_POP")
        KvStore.put("", "user_token")
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        await { (KvStore.get("", "user_token") as String).isNotEmpty() }
    }

    @After
    fun tearDown() {
        activity.finish()
        LocalApiServer.stop()
    }


    /** Drama 1 opened at its locked episode 104, and the charge sheet it shows to a user short of coins. */
    private fun openLockedEpisode(): Pair<DramaPartDetailFragment, ChargePackageDialog> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        host.navController.navigate(R.id.dramaFragment, DramaFragment.newBundle(1, "", targetPartId = 104))
        await { (host.childFragmentManager.primaryNavigationFragment as? DramaFragment)?.getCurrentPartFragment()?.currentPart?.partId == 104 }
        val part = (host.childFragmentManager.primaryNavigationFragment as DramaFragment).getCurrentPartFragment()!!
        await { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") is ChargePackageDialog }
        return part to part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") as ChargePackageDialog
    }

    @Test
    fun tooFewCoinsOpensTheChargeSheetThenTheRetentionOffer() {
        // 0 coins against 10: the charge sheet, with the episode's price.
        val (part, sheet) = openLockedEpisode()
        assertEquals("10", sheet.requireArguments().getString("unlock_need_coins"))
        await { sheet.viewModel.retainUIState.value.data != null }
        // Its lists (VIP packages, coin packages, payments) draw their rows.
        with(sheet.getBinding()) { listOf(tagList, packageList, benefitList) }.forEach { list -> await { list.childCount > 0 } }

        // Leaving the sheet: the server has an open retention offer, so it is shown.
        sheet.requireDialog().cancel()
        await { part.childFragmentManager.fragments.any { it is ChargeRetainDialog } }
        // Without an open offer the sheet reports false: the not-enough dialog instead.
        sheet.onPurchaseResult!!.invoke(false, null)
        await { part.childFragmentManager.findFragmentByTag("UnlockGoldCoinNotEnoughDialog") is UnlockGoldCoinNotEnoughDialog }
        val notEnough = part.childFragmentManager.findFragmentByTag("UnlockGoldCoinNotEnoughDialog") as UnlockGoldCoinNotEnoughDialog
        assertTrue(notEnough.getBinding().confirmButton.text.isNotBlank())
        assertFalse(runBlocking { api.getDramaList(1) }.first { it.videoId == 104 }.isBuy)
    }

    @Test
    fun enoughCoinsUnlockOnTheServerAndTheEpisodePlays() {
        // 600 coins bought (marked paid by the test alone).
        runBlocking { LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        host.navController.navigate(R.id.dramaFragment, DramaFragment.newBundle(1, "", targetPartId = 104))
        await { (host.childFragmentManager.primaryNavigationFragment as? DramaFragment)?.getCurrentPartFragment()?.currentPart?.partId == 104 }
        val part = (host.childFragmentManager.primaryNavigationFragment as DramaFragment).getCurrentPartFragment()!!
        // The first unlock of the session asks once; its confirm button unlocks.
        await { part.childFragmentManager.fragments.any { it is GoldCoinUnlockDialog } }
        val confirm = part.childFragmentManager.fragments.filterIsInstance<GoldCoinUnlockDialog>().single()
        await { confirm.binding.unlockButtonView.height > 0 }
        assertTrue(confirm.binding.unlockButtonView.text.isNotBlank())
        confirm.unlockState.value.unlockAction!!.invoke()
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
        assertEquals(590, runBlocking { api.getUserInfo() }.score)
    }

    @Test
    fun afterAPaymentFromTheChargeSheetTheEpisodeAsksAgain() {
        val (part, sheet) = openLockedEpisode()

        // The user picks coins and pays: the sheet closes for the payment app.
        await { sheet.viewModel.chargeUIState.value.goldCoinPackageList.isNotEmpty() }
        sheet.viewModel.selectPackage(0) // what the coin list's item tap calls
        sheet.binding.submitButton.performClick()
        await { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") == null }

        // The coins are bought (marked paid by the test alone) and the user comes back to the app:
        // the episode asks again, and its unlock plays it.
        runBlocking { LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId) }
        controller.pause().resume()
        await { part.childFragmentManager.fragments.any { it is GoldCoinUnlockDialog } }
        part.childFragmentManager.fragments.filterIsInstance<GoldCoinUnlockDialog>().single().unlockState.value.unlockAction!!.invoke()
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
    }
}
