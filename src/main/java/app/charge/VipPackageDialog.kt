/*
 * Bottom sheet offering one VIP package with its payment choices, built from its arguments and a
 * RetentionDialogViewModel scoped to the parent fragment. initView stores the package in the
 * binding, initData2 passes it and the payment list to the view model or dismisses, and three
 * observer coroutines feed the payment adapter, the loading overlay and payment launch.
 */
package app.charge

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.PaymentAdapter
import app.util2.setClickListener
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.common.util.ConvertReportHelperUtil
import cn.prirorel.netslsj.data.ui.PaymentUIState as PayInfoUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import cn.prirorel.netslsj.databinding.DialogSingleVipPackageInfoBinding
import cn.prirorel.netslsj.viewmodel.RetentionDialogViewModel
import kotlinx.coroutines.launch

class VipPackageDialog : BaseBindBottomDialog<DialogSingleVipPackageInfoBinding>() {

    val model by viewModels<RetentionDialogViewModel>(ownerProducer = { requireParentFragment() })

    val adapter = PaymentAdapter()

    override fun initObserver() {
        // Each collector suspends indefinitely, so each gets its own child launch; calling them in
        // sequence would leave the later two never started.
        lifecycleScope.launch {
            launch { ChargeUiStateLambda(this@VipPackageDialog).invoke() }
            launch { PageLoadingLambda(this@VipPackageDialog).invoke() }
            launch { LaunchPayLambda(this@VipPackageDialog).invoke() }
        }
    }

    override fun initData2() {
        ConvertReportHelperUtil.onEventV3("visit_payment")
        binding.mRecyclerView.adapter = adapter
        val paymentList = arguments?.getParcelableArrayList<PayInfoUIState>("payment_list")
        // Missing package or payments falls back to dismissSafely, as cancel does.
        if (binding.packageInfo == null || paymentList.isNullOrEmpty()) {
            super.dismissSafely()
        } else  {
            model.setupChargeVipData(binding.packageInfo!!, paymentList.toList())
        }
    }

    override fun hasLoadingView2(): Boolean {
        return true
    }

    override fun initView() {
        binding.apply {
            presenter = this@VipPackageDialog
            subtitle = arguments?.getString("title").orEmpty()
            // The "title" argument fills subtitle and "desc" fills title, the reverse of
            // GoldCoinPackageDialog's mapping.
            title = arguments?.getString("desc").orEmpty()
            model.mDramaId = arguments?.getString("drama_id").orEmpty()
            packageInfo = arguments?.getParcelable<VipPackageUIState>("vip_package")
        }
    }

    override fun initExtra() {
        // A payment tap selects it (DispatchingListener mode 2).
        adapter.setOnItemClickListener { a, v, position -> DispatchingListener(2, this).onItemClick(a, v, position) }
        // Selecting a package clears the earlier purchase info before the new introduction is set.
        adapter.onPackageSelected = {
            model.clearPurchaseInfo()
            model.setChargeIntroduce(it)
        }
        // A tvCharge tap resubmits the stored package with no payments, and does nothing if none
        // was stored.
        setClickListener({
            binding.packageInfo?.let {
                model.setupChargeVipData(it, emptyList())
            }
        }, binding.tvCharge, false)
    }

    /**
     * Cancelling goes through dismissSafely rather than the superclass onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.dismissSafely()
    }
}
