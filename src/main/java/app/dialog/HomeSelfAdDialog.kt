/*
 * Shows the parent page's self-ad items as a gallery banner and dismisses itself when the shared
 * MainViewModel emits a close request. The view model belongs to the parent fragment, so
 * loadBanner reads its dialog sequence state and reports the dialog as shown. Meanwhile
 * startCloseObserver collects the close flow within the dialog's lifecycle scope.
 */
package app.dialog

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.state.DialogSequenceUIState as DialogSequenceState
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogHomeSelfAdBinding
import cn.prirorel.netslsj.viewmodel.MainViewModel
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch

class HomeSelfAdDialog: BaseBindDialog<DialogHomeSelfAdBinding>() {

    private val viewModel: MainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun setupBinding() {
        binding.setLifecycleOwner(this as contract.BindingHolder)
    }

    override fun loadBanner() {
        val list = (viewModel.dialogSequenceUIState.value as DialogSequenceState).selfAd?.items
        val mAdapter = BannerPagerAdapter(list, 0)
        binding.banner.viewPager2.getChildAt(0)?.let {
            if (it is RecyclerView) {
                // Caching as many item views as there are entries keeps every page's view alive; a
                // null list gives a cache size of 0.
                it.setItemViewCacheSize((list?.size ?: 0))
            }
        }
        binding.banner.apply {
            setIndicator(CircleIndicator(context), false)
            setBannerGalleryEffect(31, 15, 1.0f)
            setAdapter(mAdapter)
        }
        viewModel.selfAdDialogShown()
    }

    override fun startCloseObserver() {
        lifecycleScope.launch {
            viewModel.dialogCloseAction.collect {
                // The flow starts out empty; only a close request dismisses.
                if (it != null) dismissAllowingStateLoss()
            }
        }
    }
}
