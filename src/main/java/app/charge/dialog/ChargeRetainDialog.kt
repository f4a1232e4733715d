package app.charge.dialog

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callback.DialogCallback
import app.charge.DispatchingListener
import app.ext.bindResults
import app.support.ViewWatcher
import app.ui.state.ChargeRetainUIState
import app.ui.state.PageLoadUIState
import app.util2.setClickListener
import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState
import cn.prirorel.netslsj.databinding.DialogChargeRetainBinding
import cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel
import kotlinx.coroutines.launch

class ChargeRetainDialog : BaseBindingDialog<DialogChargeRetainBinding>() {

    private val adapter = RetainAdapter()
    var stateHolder: ViewWatcher? = null
        private set

    /** 弹窗取消时的回调，由外部设置 */
    var dismissCallback: DialogCallback? = null

    var pendingAction: ((android.app.Activity, android.content.DialogInterface.OnCancelListener?) -> Unit)? = null

    val viewModel by viewModels<ChargeRetainViewModel>()

    override fun setupViews() {
        // 从 arguments 获取 fromPage 和 dramaId
        viewModel.mFromPageId = arguments?.getString("from_page").orEmpty()
        viewModel.mDramaId = arguments?.getString("drama_id").orEmpty()
        stateHolder = bindResults(binding.llContainer, { bindViewModel() }, 15)
        binding.benefitList.adapter = adapter
        val flContainer = binding.flContainer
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
        dismissCallback?.invoke()
        dismissCallback = null
        dismissSelf()
    }

    override fun isDialogCancelable() = true
    override fun observeState() {
        lifecycleScope.launch {
            ChargeRetainDialogObserver(
                dialog = this@ChargeRetainDialog
            ).observe()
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
                lbState = PageLoadUIState(isLbEnded = true),
                retainData = data,
            )
        )
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel

    }

    override fun setupClickListeners() {
        adapter.listener = DispatchingListener { opt ->
            viewModel.selectPackage(opt)
            val cp = viewModel.mChargePkg
            // Nothing happens when no package ended up selected.
            if (cp == null) return@DispatchingListener

            // Asset types 1, 2 and 3 open the store by VIP package id alone; any other type also
            // passes the asset package id.
            if (cp.assetType == 1 || cp.assetType == 2 || cp.assetType == 3) {
                viewModel.launchVipStoreDialog(cp.vipPkgId)
            } else {
                viewModel.launchVipStoreDialog(cp.vipPkgId, cp.assetPackageId)
            }
        }
        // The charge button runs the same branch on the package last chosen in the list, without
        // selecting a new one.
        setClickListener({
            val cp = viewModel.mChargePkg
            if (cp == null) return@setClickListener

            if (cp.assetType == 1 || cp.assetType == 2 || cp.assetType == 3) {
                viewModel.launchVipStoreDialog(cp.vipPkgId)
            } else {
                viewModel.launchVipStoreDialog(cp.vipPkgId, cp.assetPackageId)
            }
        }, binding.tvCharge, false)
        setClickListener({
            // 关闭图标 → 关闭弹窗
            dismissSelf()
        }, binding.ivClose, false)
    }
}
