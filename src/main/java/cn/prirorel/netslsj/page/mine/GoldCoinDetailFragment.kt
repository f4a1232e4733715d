/*
 * Gold coin history list: pages of entries come from GoldCoinDetailViewModel and are shown through
 * a ConcatAdapter that holds the entry adapter followed by a load-more footer. loadData asks for
 * page 1, and the footer's load-more asks for later pages. Two collectors of coinDetailUIState
 * split the load state from the page data. The balance and user type arrive in the bundle built by
 * newBundle.
 */
package cn.prirorel.netslsj.page.mine

import ui.list.LoadMoreAdapter as ListAdapterConfig

import app.ext.bindResults
import app.mine.GoldCoinDetailCollector
import app.mine.CoinDetailLoadMoreListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import app.mine.HiltGoldCoinDetailFragment

import adapter.GoldCoinDetailAdapter

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import cn.prirorel.netslsj.databinding.FragmentGoldCoinDetailBinding
import cn.prirorel.netslsj.viewmodel.GoldCoinDetailViewModel

import app.state.ResultsAdapter as ScrollJumpHelper

import app.adapter.ResultCallback as ConcatWrapperAdapter

import kotlinx.coroutines.launch

import app.loadstate.LoadResult

class GoldCoinDetailFragment : HiltGoldCoinDetailFragment<FragmentGoldCoinDetailBinding>() {

    val viewModel by viewModels<GoldCoinDetailViewModel>()

    @JvmField
    val contentAdapter = GoldCoinDetailAdapter(emptyList())
    @JvmField
    var concatAdapter: ConcatWrapperAdapter? = null
    @JvmField
    var scrollHelper: ScrollJumpHelper? = null

    companion object {
        private const val PARAM_USER_TYPE = "k_user_type"
        private const val PARAM_GOLD_BALANCE_NAME = "k_gold_balance"

        /**
         * Puts the balance string and the user type under the two keys above, and readers must use
         * the same keys; only the balance key is read back in this class.
         */
        fun newBundle(gold: String, userType: Int): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_GOLD_BALANCE_NAME, gold)
            bundle.putInt(PARAM_USER_TYPE, userType)
            return bundle
        }
    }

    override fun initView3() {

        binding.setFragmentCallback(this)
        // The balance argument is read but not shown
        with(binding) {
            arguments?.getString(PARAM_GOLD_BALANCE_NAME)
        }
    }

    override fun initArgs() {
        scrollHelper =
            bindResults(binding.coinList, { loadData() }, 15)

        val config = ConcatAdapter.Config.DEFAULT

        val footerAdapter = ListAdapterConfig()
        // Load-more asks for the page after the one shown (CoinDetailLoadMoreListener kind 0),
        // while loadData passes page 1.
        footerAdapter.onLoadMore = CoinDetailLoadMoreListener(this, 0)::onLoadMore
        // Content comes first and the footer second, so the load-more row always sits after the
        // last entry.
        concatAdapter = ConcatWrapperAdapter(contentAdapter, footerAdapter, config)

        binding.coinList.adapter = concatAdapter?.adapter


        // Sets the footer's first load result before any page has arrived.
        concatAdapter?.setLoadResult(LoadResult(false))
    }

    override fun initView() {
        // The load state goes to scrollHelper; each page goes to the list and the footer
        // (GoldCoinDetailCollector kinds 0 and 1).
        lifecycleScope.launch {
            // Mapping to pageLoadUIState and applying distinctUntilChanged makes this collector
            // run only when the load state changes, not on every page update, while the second
            // collector receives every state.
            viewModel.coinDetailUIState.map { it.pageLoadUIState }.distinctUntilChanged().collect(GoldCoinDetailCollector(this@GoldCoinDetailFragment, 0))
        }
        lifecycleScope.launch {
            viewModel.coinDetailUIState.collect(GoldCoinDetailCollector(this@GoldCoinDetailFragment, 1))
        }
    }

    override fun loadData() {
        viewModel.getGoldCoinDetailList(1)
    }


}
