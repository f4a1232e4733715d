package cn.prirorel.netslsj.pay

import android.os.Looper
import android.view.View
import cn.prirorel.netslsj.await
import cn.prirorel.netslsj.awaitValue
import cn.prirorel.netslsj.dragIntoView
import cn.prirorel.netslsj.startAgreedOnNewDevice
import cn.prirorel.netslsj.pressBack
import cn.prirorel.netslsj.tap
import cn.prirorel.netslsj.drama.openEpisode
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.charge.ChargePackageDialog
import app.charge.DramaPartsSelectionDialog
import app.charge.GoldCoinUnlockDialog
import app.charge.dialog.ChargeRetainDialog
import app.drama.RecommendFragment
import charge.UnlockGoldCoinNotEnoughDialog
import app.preload.KvStore
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentMainBindingImpl
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBindingImpl
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import cn.prirorel.netslsj.page.drama.RecommendDramaFragment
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

/**
 * A locked episode on the drama page, reached from the start (the Recommend tab's first clip, its
 * Episodes, episode 4 of the sheet). Too few coins: the charge sheet opens, and leaving it shows
 * the server's retention offer, or without one the not-enough dialog; nothing is unlocked, and the
 * page's controls stay in reach. Enough coins: the server unlocks it and it plays. After a payment
 * from the sheet, coming back asks again.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockScreenTest {
    private lateinit var api: ApiService
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        startAgreedOnNewDevice()
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        await { (KvStore.get("", "user_token") as String).isNotEmpty() }
        api = RetrofitClient.retrofitHolder.value.create(ApiService::class.java)
    }

    @After
    fun tearDown() {
        activity.finish()
        LocalApiServer.stop()
    }

    /** The charge sheet the locked episode shows to a user short of coins. */
    private fun chargeSheet(part: DramaPartDetailFragment): ChargePackageDialog =
        awaitValue { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") as? ChargePackageDialog }
            .also { sheet -> await { sheet.viewModel.retainUIState.value.data != null } }

    @Test
    fun tooFewCoinsOpensTheChargeSheetThenTheRetentionOffer() {
        // 0 coins against 10: the charge sheet, with the episode's price.
        val part = activity.openEpisode(4)
        val sheet = chargeSheet(part)
        assertEquals("10", sheet.requireArguments().getString("unlock_need_coins"))
        // Its lists (VIP packages, coin packages, payments) draw their rows.
        with(sheet.getBinding()) { listOf(tagList, packageList, benefitList) }.forEach { list -> await { list.childCount > 0 } }

        // Leaving the sheet: the server has an open retention offer, so it is shown.
        pressBack(sheet.requireDialog())
        await { part.childFragmentManager.fragments.any { it is ChargeRetainDialog } }
        // Without an open offer the sheet reports false: the not-enough dialog instead.
        sheet.onPurchaseResult!!.invoke(false, null)
        await { part.childFragmentManager.findFragmentByTag("UnlockGoldCoinNotEnoughDialog") is UnlockGoldCoinNotEnoughDialog }
        val notEnough = part.childFragmentManager.findFragmentByTag("UnlockGoldCoinNotEnoughDialog") as UnlockGoldCoinNotEnoughDialog
        assertTrue(notEnough.getBinding().confirmButton.text.isNotBlank())
        assertFalse(runBlocking { api.getDramaList(1) }.first { it.videoId == 104 }.isBuy)
    }

    @Test
    fun afterTheChargeSheetTheLockedEpisodeShowsItsCoverBehindItsControls() {
        val part = activity.openEpisode(4)
        pressBack(chargeSheet(part).requireDialog())
        pressBack(awaitValue { part.childFragmentManager.fragments.filterIsInstance<ChargeRetainDialog>().firstOrNull() }.requireDialog())
        await { part.childFragmentManager.fragments.none { it is DialogFragment } }
        // The cover fills the page behind the controls; the Episodes control opens the episode sheet.
        val page = part.binding.root
        val cover = (part.binding as cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBindingImpl).coverImage2
        assertTrue(cover.visibility == View.VISIBLE && cover.width == page.width && cover.height == page.height)
        tap(part.binding.controlPanel)
        await { part.parentFragment!!.childFragmentManager.findFragmentByTag("DramaPartsSelectionDialog") is DramaPartsSelectionDialog }
    }

    @Test
    fun enoughCoinsUnlockOnTheServerAndTheEpisodePlays() {
        // 600 coins bought (marked paid by the test alone).
        runBlocking { LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId) }
        val part = activity.openEpisode(4)
        // The first unlock of the session asks once; its confirm button unlocks.
        val confirm = awaitValue { part.childFragmentManager.fragments.filterIsInstance<GoldCoinUnlockDialog>().firstOrNull() }
        await { confirm.binding.unlockButtonView.height > 0 }
        assertTrue(confirm.binding.unlockButtonView.text.isNotBlank())
        tap(confirm.binding.unlockButtonView)
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
        assertEquals(590, runBlocking { api.getUserInfo() }.score)
    }

    @Test
    fun afterAPaymentFromTheChargeSheetTheEpisodeAsksAgain() {
        val part = activity.openEpisode(4)
        val sheet = chargeSheet(part)

        // The user picks coins and pays: the sheet closes for the payment app.
        val coins = sheet.getBinding().packageList
        await { coins.childCount > 0 }
        val scroller = coins.parent.parent as View
        dragIntoView(scroller) { coins.getChildAt(0) }
        tap(coins.getChildAt(0))
        dragIntoView(scroller) { sheet.getBinding().submitButton }
        tap(sheet.getBinding().submitButton)
        await { part.childFragmentManager.findFragmentByTag("DramaChargeInfoDialog") == null }

        // The coins are bought (marked paid by the test alone) and the user comes back to the app:
        // the episode asks again, and its unlock plays it.
        runBlocking { LocalApiServer.markOrderPaid(api.createOrder(101, null, 1, "store", "").orderId) }
        controller.pause().resume()
        val confirm = awaitValue { part.childFragmentManager.fragments.filterIsInstance<GoldCoinUnlockDialog>().firstOrNull() }
        await { confirm.binding.unlockButtonView.height > 0 }
        tap(confirm.binding.unlockButtonView)
        await { part.videoPlayFragment?.viewModel?.exoPlayer?.currentMediaItem != null }
    }
}
