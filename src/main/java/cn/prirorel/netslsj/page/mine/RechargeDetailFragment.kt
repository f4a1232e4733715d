package cn.prirorel.netslsj.page.mine

import adapter.RechargeDetailAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentRechargeDetailBinding
import cn.prirorel.netslsj.viewmodel.RechargeDetailViewModel
import concat.ConcatAdapterWrapper
import dagger.hilt.android.AndroidEntryPoint
import footer.LoadMoreFooterAdapter
import kotlinx.coroutines.launch
import loader.createScrollLoader
import loadresult.LoadResult
import loadstate.ScrollLoader

@AndroidEntryPoint
class RechargeDetailFragment : BaseDataBindFragment<FragmentRechargeDetailBinding>() {

    private val rechargeDetailViewModel: RechargeDetailViewModel by viewModels()
    private val contentAdapter = RechargeDetailAdapter(emptyList())
    private var concatAdapterWrapper: ConcatAdapterWrapper? = null
    private var scrollLoader: ScrollLoader? = null

    override fun initArgs() {
        // Retrying always reloads from page 1.
        scrollLoader = createScrollLoader(binding.rvCoinDetail, { rechargeDetailViewModel.getGoldCoinDetailList(1) }, 15)
        // The footer's load-more hook calls through scrollLoader, which is assigned on the line
        // above.
        concatAdapterWrapper = ConcatAdapterWrapper(contentAdapter, LoadMoreFooterAdapter().apply { onLoadMore = { scrollLoader?.checkLoadMore() } }, ConcatAdapter.Config.DEFAULT)
        binding.rvCoinDetail.adapter = concatAdapterWrapper?.adapter
        // The footer starts with LoadResult(false) until extraState first emits.
        concatAdapterWrapper?.setLoadResult(LoadResult(false))
    }

    override fun initView() {
        lifecycleScope.launch {
            // Each flow runs in its own child coroutine because collect does not return. A second
            // collect placed after the first would never start.
            launch { rechargeDetailViewModel.coinDetailList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> contentAdapter.submitList(state.list) } }
            // The footer receives the inverse of isRequestFinish, so it gets true while a request
            // is still running.
            launch { rechargeDetailViewModel.extraState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> concatAdapterWrapper?.setLoadResult(LoadResult(!state.isRequestFinish)) } }
        }
    }

    override fun initBinding() {
        binding.fragment = this
        arguments?.getString("k_gold_balance")
    }

    override fun loadDataSafely() {
        rechargeDetailViewModel.getGoldCoinDetailList(1)
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0

        /**
         * The key names must match the ones read back, e.g. k_gold_balance in initBinding.
         */
        fun newBundle(balance: String, userType: Int) = Bundle().apply {
            putString("k_gold_balance", balance)
            putInt("k_user_type", userType)
        }
    }
}
