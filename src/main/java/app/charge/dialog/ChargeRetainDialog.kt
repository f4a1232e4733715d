package app.charge.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import unlock.DialogDismissAction
import app.adapter.OnItemClickListener
import app.ext.bindResults
import app.state.ResultsAdapter as ViewWatcher
import app.ui.state.ChargeRetainUIState
import app.ui.state.PageLoadUIState
import app.click.click as setClickListener
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import app.charge.GoldCoinPackageDialog
import app.charge.VipPackageDialog
import cn.prirorel.netslsj.databinding.DialogChargeRetainBinding
import cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel
import kotlinx.coroutines.launch

class ChargeRetainDialog : BaseBindingDialog<DialogChargeRetainBinding>() {

    val adapter = RetainAdapter()
    var stateHolder: ViewWatcher? = null
        private set

    /** 弹窗取消时的回调，由外部设置 */
    var actionCallback: DialogDismissAction? = null

    /** Opens a page (route id, arguments) in the host. */
    var navigateCallback: Function2<Any?, Any?, Any?>? = null

    override val loadSir get() = stateHolder

    val viewModel by viewModels<ChargeRetainViewModel>()

    override fun setupViews() {
        // 从 arguments 获取 fromPage 和 dramaId
        viewModel.mFromPageId = arguments?.getString("from_page").orEmpty()
        viewModel.mDramaId = arguments?.getString("drama_id").orEmpty()
        stateHolder = bindResults(getBinding().panelLayout, { bindViewModel() }, 15)
        getBinding().benefitList.adapter = adapter
        val flContainer = getBinding().panelLayout
        // Runs after layout so measuredHeight is real, then pins the container to that first
        // height; later content changes then won't resize it.
        flContainer.post {
            val h = flContainer.measuredHeight
            val p = flContainer.layoutParams
            p.height = h
            flContainer.layoutParams = p
        }
    }

    /**
     * The callback is cleared after it runs, so it fires at most once per dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        actionCallback?.invoke()
        actionCallback = null
        dismissSelf()
    }

    override fun isDialogCancelable() = true
    override fun observeState() {
        lifecycleScope.launch {
            // While started: the retain state, loading, the order to pay and the page routes.
            RepeatOnLifecycleLambda(this@ChargeRetainDialog)
        }
    }

    /**
     * 本地构建弹窗数据，通过 updateRetainData() 喂给 VM
     */
    override fun loadRetainData() {
        // Null when no "k_package" argument was passed; the state is still pushed with loading
        // marked as ended.
        val data = arguments?.getParcelable<ChargeRetainDataUIState>("k_package")
        viewModel.updateRetainData(
            ChargeRetainUIState(
                loadUIState = PageLoadUIState(isLbEnded = true),
                data = data,
            )
        )
    }

    override fun bindViewModel() {
        getBinding().setViewModel(viewModel)

    }

    override fun setupClickListeners() {
        // A payment tap selects it; the charge button opens the offered package's sheet with it.
        adapter.listener = OnItemClickListener { _, _, position ->
            viewModel.retainUIState.value.data?.paymentList?.getOrNull(position)?.let { viewModel.selectPayment2(it) }
        }
        setClickListener({
            viewModel.retainUIState.value.data?.let { showPackageDialog(it) }
        }, getBinding().payButton, false)
        setClickListener({
            // 关闭图标 → 关闭弹窗
            dismissSelf()
        }, getBinding().closeView, false)
    }

    /**
     * Opens the offered package's own sheet on the page (VipPackageDialog for a VIP offer, else
     * GoldCoinPackageDialog) with the offer's title, text and payments, the one chosen here
     * selected; the sheet orders it. This offer then closes.
     */
    fun showPackageDialog(data: ChargeRetainDataUIState) {
        val pkg = data.packageUIState ?: return
        val args = Bundle().apply {
            putString("title", data.title)
            putString("desc", data.desc)
            putString("drama_id", viewModel.mDramaId)
            putParcelableArrayList("payment_list", ArrayList(data.paymentList))
        }
        val sheet = if (data.isShowVip) {
            args.putParcelable("vip_package", VipPackageUIState(pkg.id, pkg.price, pkg.dashPrice, pkg.name, pkg.desc,
                pkg.cornerMarker, pkg.cornerMarkerDesc, pkg.score, pkg.unit, true))
            VipPackageDialog()
        } else {
            args.putParcelable("gold_coin_package", GoldCoinPackageUIState(pkg.id, pkg.name, pkg.price, pkg.score, "0",
                pkg.desc, pkg.cornerMarker, pkg.cornerMarkerDesc, true))
            GoldCoinPackageDialog()
        }
        sheet.arguments = args
        sheet.show(requireParentFragment().childFragmentManager, sheet.javaClass.simpleName)
        dismissSelf()
    }
}
