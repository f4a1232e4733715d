/*
 * Lists gold-coin detail pages with a load-more footer under the rows. Page 1 is requested from
 * initObserver and from the scroll loader's retry; the footer's load-more asks for later pages.
 * Two collectors split the work: coinDetailList sets the page load state and replaces the rows,
 * and extraState sets the footer's loading and end-of-list flags. initArgs must build the loader
 * and wrapper before initView's collectors can reach them through the null-safe calls.
 */
package cn.prirorel.netslsj.page.mine

import adapter.RechargeDetailAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.mine.HiltRechargeDetailFragmentBase
import app.mine.CoinDetailLoadMoreListener
import app.state.ResultsAdapter as ScrollLoader
import app.ext.bindResults as createScrollLoader
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.databinding.FragmentRechargeDetailBinding
import cn.prirorel.netslsj.viewmodel.RechargeDetailViewModel
import app.adapter.ResultCallback as ConcatAdapterWrapper
import dagger.hilt.android.AndroidEntryPoint
import ui.list.LoadMoreAdapter as LoadMoreFooterAdapter
import kotlinx.coroutines.launch
import app.loadstate.LoadResult

@AndroidEntryPoint
class RechargeDetailFragment : HiltRechargeDetailFragmentBase<FragmentRechargeDetailBinding>() {

    val rechargeDetailViewModel: RechargeDetailViewModel by viewModels()
    @JvmField
    val contentAdapter = RechargeDetailAdapter(emptyList())
    @JvmField
    var concatAdapterWrapper: ConcatAdapterWrapper? = null
    @JvmField
    var scrollLoader: ScrollLoader? = null

    override fun initArgs() {
        // The retry always restarts from page 1, not from the last page loaded.
        scrollLoader = createScrollLoader(binding.detailList, { rechargeDetailViewModel.getGoldCoinDetailList(1) }, 15)
        // The footer's load-more asks for the page after the one shown (CoinDetailLoadMoreListener
        // kind 1).
        concatAdapterWrapper = ConcatAdapterWrapper(contentAdapter, LoadMoreFooterAdapter().apply { onLoadMore = CoinDetailLoadMoreListener(this@RechargeDetailFragment, 1)::onLoadMore }, ConcatAdapter.Config.DEFAULT)
        // The recycler gets the concatenated adapter, so the footer sits after the detail rows.
        binding.detailList.adapter = concatAdapterWrapper?.adapter
        // The footer starts as not loading, before any extraState value arrives.
        concatAdapterWrapper?.setLoadResult(LoadResult(false))
    }

    override fun initView() {
        // Both flows are collected in child coroutines so neither blocks the other. In the
        // footer's end test a null totalPage counts as 0. So pageNo 1 with totalPage null counts
        // as the last page, while pageNo 2 of 5 keeps asking for more.
        lifecycleScope.launch {
            launch { rechargeDetailViewModel.coinDetailList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> scrollLoader?.applyLoadState(state.pageLoadUIState); contentAdapter.submitList(state.detailList) } }
            // The footer shows loading while a request runs and stops asking after the last page.
            launch { rechargeDetailViewModel.extraState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state -> concatAdapterWrapper?.setLoadResult(LoadResult(state.pageLoadUIState.inLoading, state.pageNo >= (state.totalPage ?: 0))) } }
        }
    }

    override fun initBinding() {
        binding.setFragment(this)
        arguments?.getString("k_gold_balance")
    }

    override fun initObserver() {
        rechargeDetailViewModel.getGoldCoinDetailList(1)
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0

        /**
         * Builds this page's arguments; initBinding reads k_gold_balance back under the same key.
         */
        fun newBundle(balance: String, userType: Int) = Bundle().apply {
            putString("k_gold_balance", balance)
            putInt("k_user_type", userType)
        }
    }
}
