/*
 * Bottom sheet offering one gold coin package with its payment choices, reading the package,
 * payment list, title, description and drama id from its arguments. Its RetentionDialogViewModel
 * is scoped to the parent fragment, so the state set here is shared with that parent. initView
 * fills the binding, initData2 hands the package and payments to the view model or dismisses, and
 * the observers push the view model's package list into the adapter.
 */
package app.charge

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.PaymentAdapter
import app.util2.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.common.util.ConvertReportHelperUtil
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.PaymentUIState as PayInfoUIState
import cn.prirorel.netslsj.databinding.DialogSingleGoldCoinPackageInfoBinding
import cn.prirorel.netslsj.viewmodel.RetentionDialogViewModel
import kotlinx.coroutines.launch

class GoldCoinPackageDialog : BaseBindBottomDialog<DialogSingleGoldCoinPackageInfoBinding>() {

    val model by viewModels<RetentionDialogViewModel>(ownerProducer = { requireParentFragment() })

    val adapter: PaymentAdapter = PaymentAdapter()

    override fun initObserver() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection stops when the dialog's lifecycle is
            // destroyed.
            model.packageUIState.collect {
                adapter.submitList(it)
            }
        }
        // The loading overlay and the order's payment (ViewSetupCoroutine's other two collectors).
        lifecycleScope.launch(block = PageLoadingCollector(this))
        lifecycleScope.launch(block = PayProcessCollector(this))
    }

    override fun hasLoadingView2(): Boolean = true

    override fun initView() {
        binding.apply {
            presenter = this@GoldCoinPackageDialog
            title = arguments?.getString("title").orEmpty()
            priceText = arguments?.getString("desc").orEmpty()
            model.mDramaId = arguments?.getString("drama_id").orEmpty()
            packageInfo = arguments?.getParcelable<GoldCoinPackageUIState>("gold_coin_package")
        }
    }

    override fun initData2() {
        ConvertReportHelperUtil.onEventV3("visit_payment")
        binding.packageList.adapter = adapter
        val payList = arguments?.getParcelableArrayList<PayInfoUIState>("payment_list")
        // With no package or no payment list, falls back to dismissSafely, the same call made on
        // cancel.
        if (binding.packageInfo == null || payList.isNullOrEmpty()) {
            super.dismissSafely()
        } else  {
            model.setupChargeVipData(binding.packageInfo!!, payList.toList())
        }
    }

    override fun initExtra() {
        // A payment tap selects it (DispatchingListener mode 1).
        adapter.setOnItemClickListener { a, v, position -> DispatchingListener(1, this).onItemClick(a, v, position) }
        // Tapping tvCharge resubmits the current package with an empty payment list; nothing
        // happens while packageInfo is null.
        setClickListener({
            binding.packageInfo?.let {
                model.setupChargeVipData(it, emptyList())
            }
        }, binding.tvCharge, false)
        // Choosing a package clears the earlier purchase info before the new introduction is set.
        adapter.onPackageSelected = {
            model.clearPurchaseInfo()
            model.setChargeIntroduce(it)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.dismissSafely()
    }

}
