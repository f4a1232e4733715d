/*
 * Shows a bottom-sheet payment dialog that reads the source page and drama id from its arguments,
 * binds three lists whose item clicks pass positions into DramaChargeInfoViewModel, and asks the
 * view model for charge and retain info. initListener is also the retry action of the load
 * container placed over the price layout, so the first load and a retry send the same two
 * requests. Taps on the plan layouts, the root layout or the submit button call createOrder. The
 * close button dismisses without the cancel callback, while a cancel reports any open retention
 * offer through onPurchaseResult.
 */
package app.charge

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.ColorAdapter
import app.adapter.PackageAdapter
import app.adapter.TagAdapter
import app.click.click
import unlock.DialogCallback
import unlock.DialogDismissAction as DialogOption
import app.loading.attachContainer
import app.preload.KvStore
import app.state.ResultsAdapter
import app.ui.state.LanguageType
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.common.util.ConvertReportHelperUtil
import cn.prirorel.netslsj.databinding.DialogChargePackageInfoBinding
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class ChargePackageDialog : BaseBindBottomDialog<DialogChargePackageInfoBinding>() {

    /**
     * Resolved lazily by viewModels() through the overridden factory below, and shared by every
     * callback in the dialog.
     */
    val viewModel: DramaChargeInfoViewModel by viewModels()

    /** View models with an ApiService constructor come from the app's component. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    /**
     * Assigned in initData2, so loadSir returns null until that method has run.
     */
    var containerHelper: ResultsAdapter? = null

    val packageAdapter = PackageAdapter(1)
    /**
     * Reads the theme colour from the application context when the dialog is constructed, so it
     * does not need the dialog to be attached.
     */
    val colorAdapter = ColorAdapter(ContextCompat.getColor(NadirApplication.appContext, R.color.app_theme_color), 1)
    val tagAdapter = TagAdapter()

    /** The same three lists under the names PackageClickListener reads (VIP, gold coins, payments). */
    @JvmField val vipPackageAdapter = packageAdapter
    @JvmField val goldCoinPackageAdapter = colorAdapter
    @JvmField val paymentAdapter = tagAdapter

    var vipOption: DialogOption? = null
    var monthlyOption: DialogOption? = null
    var coinsOption: DialogOption? = null

    /**
     * Invoked from onCancel with whether an open retention offer exists, and that offer or null.
     */
    var onPurchaseResult : DialogCallback? = null
    @JvmField var onDismissResult : DialogCallback? = null

    /** The sheet's load-state holder (DramaChargeCollector). */
    val loadSir get() = containerHelper

    /** Reloads the charge and retain info (retry). */
    fun reload() = initListener()

    override fun initData2() {

        ConvertReportHelperUtil.onEventV3("visit_payment")

        // Missing arguments become empty strings, so the view model never receives null ids.
        viewModel.mFromPageId = arguments?.getString("from_page") ?: ""
        viewModel.mDramaId = arguments?.getString("drama_id") ?: ""

        // The retry lambda sends both requests of initListener again.
        containerHelper =
            binding.priceLayout.attachContainer {
                //重试
                initListener()
            }

        binding.tagList.adapter = packageAdapter
        binding.packageList.adapter = colorAdapter
        binding.benefitList.adapter = tagAdapter

        // Swap the second and third entries when the chosen language is UY
        if (KvStore.get(LanguageType.UY.code, "choose_language") == LanguageType.UY.code){
            // Both children are captured first, and index 2 is removed before index 1, because
            // removing index 1 first would shift the third child down into index 1.
            val ySystemPayButton = binding.cardLayout.getChildAt(1)
            val yVipPayButton = binding.cardLayout.getChildAt(2)

            binding.cardLayout.removeViewAt(2)
            binding.cardLayout.removeViewAt(1)

            // Inserting at 1 and then 2 puts the former third child second and the former second
            // child third, leaving the other children where they were.
            binding.cardLayout.addView(yVipPayButton,1)
            binding.cardLayout.addView(ySystemPayButton,2)
        }
    }

    override fun initObserver() {
        // Collection runs in the dialog's lifecycle scope and stops when that scope is cancelled.
        lifecycleScope.launch {
            viewModel.observeState(this@ChargePackageDialog)
        }
    }

    override fun initListener() {
        viewModel.getChargeInfo()
        viewModel.getRetainInfo()
    }

    override fun initView() {
        binding.viewModel = viewModel
        arguments?.getString("unlock_need_coins")
    }

    /**
     * A cancel reports whether a retention offer is open, with its data. Closing through ivClose
     * calls dismiss(), which does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Only retain data whose isOpen flag is set counts; otherwise the callback receives false
        // and null.
        val retain = viewModel.retainUIState.value.data?.takeIf { it.isOpen }
        onPurchaseResult?.invoke(retain != null, retain)
    }

    override fun initExtra() {
        packageAdapter.setOnItemClickListener{ _, _, position ->
            viewModel.selectTag(position)
        }

        colorAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectPackage(position)
        }

        tagAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectBenefit(position)
        }

        // The two plan layouts, the root layout and the submit button all start an order in the
        // same way.
        arrayOf(binding.firstPlanLayout, binding.secondPlanLayout,binding.rootLayout).forEach { click({ viewModel.createOrder() }, it, false) }
        click({ viewModel.createOrder() }, binding.submitButton, false)
        click({
            dismiss()
        }, binding.closeButton, false)
    }

    /**
     * A 2000-pixel-tall screen gives a peek height of 1700 pixels, and toInt truncates any
     * fraction.
     */
    override fun getPeekHeight(): Int =
        (NadirApplication.appContext.resources.displayMetrics.heightPixels * 0.85).toInt()

    override fun configureBehavior(behavior: BottomSheetBehavior<android.widget.FrameLayout>) {
        // The sheet opens fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
